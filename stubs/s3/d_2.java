// SKELETON
package s3;

public class d_2 {
}
