// SKELETON
package O2;

public class b_2 {
}
