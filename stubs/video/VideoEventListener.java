// SKELETON
package video;

public class VideoEventListener {
}
