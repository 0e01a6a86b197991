// SKELETON
package reviewcodes;

public class ReviewErrorCodes {
}
