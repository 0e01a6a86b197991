// SKELETON
package C3;

public class b_2 {
}
