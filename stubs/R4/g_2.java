// SKELETON
package R4;

public class g_2 {
}
