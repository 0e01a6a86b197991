// Stand-in for Play In-App Review's ReviewManager: the service it asks.
package rating;

import review.ReviewService;

public class ReviewPrompt {
    public final Object service;

    public ReviewPrompt(ReviewService service) {
        this.service = service;
    }
}
