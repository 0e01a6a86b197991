// SKELETON
package s3;

public class e_2 {
}
