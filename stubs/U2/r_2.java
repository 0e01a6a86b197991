// SKELETON
package U2;

public class r_2 {
}
