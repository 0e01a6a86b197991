// SKELETON
package N3;

public class a_2 {
}
