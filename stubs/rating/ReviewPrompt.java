// SKELETON
package rating;

public class ReviewPrompt {
}
