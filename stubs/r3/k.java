// SKELETON
package r3;

public class k {
}
