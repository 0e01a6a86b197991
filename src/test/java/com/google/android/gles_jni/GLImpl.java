// Stand-in for android-all's GLImpl (native), which EGL10's EGL_NO_CONTEXT builds; part of the test
// host's OpenGL ES stand-in (javax.microedition.khronos.egl.EGLContext).
package com.google.android.gles_jni;

public class GLImpl {
}
