// SKELETON
package O2;

public class e_2 {
}
