// SKELETON
package V3;

public class h_2 {
}
