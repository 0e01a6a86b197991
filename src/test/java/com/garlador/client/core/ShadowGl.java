// Stand-in for the device's OpenGL ES 2.0 renderer, which this host lacks: GL is reported present and
// GPUImage's read-back of a frame hands back the picture last uploaded as a texture, unchanged (no filter
// is drawn). Registered for the tests in robolectric.properties; EGL's part is the test class path's
// javax.microedition.khronos.egl.EGLContext.
package com.garlador.client.core;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.opengl.GLUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

public class ShadowGl {
    private static Bitmap texture;

    /** The device reports OpenGL ES 2.0 (reqGlEsVersion 0x20000). */
    @Implements(ActivityManager.class)
    public static class Gl extends ShadowActivityManager {
        @Implementation
        @Override
        protected ConfigurationInfo getDeviceConfigurationInfo() {
            ConfigurationInfo info = new ConfigurationInfo();
            info.reqGlEsVersion = 0x20000;
            return info;
        }
    }

    /** A texture upload keeps the picture. */
    @Implements(GLUtils.class)
    public static class Texture {
        @Implementation
        protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
            texture = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
    }

    /** GPUImage's read-back of the frame (native, with its library) gives the kept picture. */
    @Implements(className = "jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary", isInAndroidSdk = false)
    public static class ReadBack {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static void adjustBitmap(Bitmap bitmap) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            texture.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
    }
}
