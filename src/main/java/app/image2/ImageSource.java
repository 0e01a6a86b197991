/*
 * Declares an image resource that can be decoded to a drawable or a bitmap, queried for size,
 * opacity, metadata, format, animation, type and emptiness, or opened as a stream, either plain or
 * with a DataFlags argument.
 */
package app.image2;

import decoding.DataFlags;

import resources.Resource;

import metadata.ImageMetadata;

import android.graphics.Bitmap;

import drawables.ImageDrawable;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource extends Resource {
 ImageDrawable decodeDrawable() throws IOException;
 Bitmap decodeBitmap() throws IOException;

 int getWidth();
 int getHeight();
 boolean isOpaque();
 ImageMetadata getImageMetadata();
 String getFormatName();
 boolean isAnimated();
 int getImageType();
 boolean isEmpty();

 InputStream openStream() throws IOException;
 InputStream openStreamFor(DataFlags dataFlags) throws IOException;
}
