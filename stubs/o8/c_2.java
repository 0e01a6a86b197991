// SKELETON
package o8;

public class c_2 {
}
