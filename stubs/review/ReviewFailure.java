// SKELETON
package review;

public class ReviewFailure {
}
