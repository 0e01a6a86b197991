// SKELETON
package ads;

public class AdLog {
}
