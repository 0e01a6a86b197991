// SKELETON
package O2;

public class j_2 {
}
