// SKELETON
package O2;

public class f_2 {
}
