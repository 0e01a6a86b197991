// Stand-in for image metadata (EXIF and similar) under a cleaner name; callers only pass it on.
package metadata;

public interface ImageMetadata {
}
