// SKELETON
package media;

public class AdMediaContent {
}
