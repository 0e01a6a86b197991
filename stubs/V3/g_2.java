// SKELETON
package V3;

public class g_2 {
}
