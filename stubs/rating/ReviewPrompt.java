// Stand-in for Play In-App Review's ReviewManager: the service it asks (p, from B_2, is its main-thread handler).
package rating;

import review.ReviewService;

public class ReviewPrompt extends app.cmap.B_2 {
    public final Object service;

    public ReviewPrompt(ReviewService service) {
        this.service = service;
    }
}
