// SKELETON
package p3;

public class b_2 {
}
