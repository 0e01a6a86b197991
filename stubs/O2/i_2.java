// SKELETON
package O2;

public class i_2 {
}
