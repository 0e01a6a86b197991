// SKELETON
package review;

public class ReviewService {
}
