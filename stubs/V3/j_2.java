// SKELETON
package V3;

public class j_2 {
}
