// SKELETON
package H3;

public class a_2 {
}
