// SKELETON
package ads;

public class AdState {
}
