// SKELETON
package mapdelegates;

public class ParcelUtil {
}
