// SKELETON
package O2;

public class g_2 {
}
