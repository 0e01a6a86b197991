// SKELETON
package r3;

public class p_2 {
}
