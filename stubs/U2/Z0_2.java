// SKELETON
package U2;

public class Z0_2 {
}
