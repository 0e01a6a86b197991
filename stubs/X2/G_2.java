// SKELETON
package X2;

public class G_2 {
}
