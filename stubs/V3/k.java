// SKELETON
package V3;

public class k {
}
