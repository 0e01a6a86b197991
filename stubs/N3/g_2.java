// SKELETON
package N3;

public class g_2 {
}
