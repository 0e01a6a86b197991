// SKELETON
package N3;

public class d_2 {
}
