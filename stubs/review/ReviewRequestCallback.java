// SKELETON
package review;

public class ReviewRequestCallback {
}
