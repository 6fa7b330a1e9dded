/*
 * Measures the device's OpenGL ES maximum texture size once and caches it in a static field.
 * getMaxTextureSize builds a throwaway EGL setup (display, one config, a 4x4 pbuffer surface and a
 * context) and makes it current so glGetIntegerv has a context to answer. It reads
 * GL_MAX_TEXTURE_SIZE, then unbinds and releases everything. On API 17 and up it uses EGL14 with
 * an ES 2.0 context and GLES20; below that it uses the EGL10 interface with a version 1 context
 * and GLES10. Any exception is swallowed and leaves the cached value at 0.
 */
package com.ixlerel.dev921865.app1108892;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;

public final class GlTextureLimit {
    /**
     * Shared by all callers; written only after a probe completes without throwing.
     */
    private static int maxTextureSize;

    public static int getMaxTextureSize() {
		// The probe runs only while the cache is 0, so a failed probe, or one that reads 0, is
		// repeated on the next call.
		if (maxTextureSize == 0) {
			try {
				// EGL14 exists from JELLY_BEAN_MR1 (API 17); older releases take the EGL10 branch.
				if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
					EGLDisplay mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
					if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
						throw new RuntimeException("eglGetDisplay failed");
					}

					int[] version = new int[2];
					// The major version goes to version[0] and the minor to version[1]; neither is
					// read afterwards.
					if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
						throw new RuntimeException("eglInitialize failed");
					}

					// Configure EGL for an RGB pbuffer with OpenGL ES 2.0 rendering.
					int[] attribList = {
							EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
							EGL14.EGL_LEVEL, 0,
							EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
							EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
							EGL14.EGL_NONE
					};
					EGLConfig[] configs = new EGLConfig[1];
					int[] numConfigs = new int[1];
					// Asks for at most one matching config; a zero count means none matched, so
					// the probe aborts.
					EGL14.eglChooseConfig(mEGLDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0);
					if (numConfigs[0] == 0) {
						throw new RuntimeException("chooseConfig failed");
					}

					EGLConfig mEGLConfig = configs[0];

					// Create a 4x4 pbuffer and bind the context.
					int[] attr_list = {
							EGL14.EGL_WIDTH, 4,
							EGL14.EGL_HEIGHT, 4,
							EGL14.EGL_NONE
					};
					EGLSurface eGLSurface = EGL14.eglCreatePbufferSurface(mEGLDisplay, mEGLConfig, attr_list, 0);
					if (eGLSurface == EGL14.EGL_NO_SURFACE) {
						throw new RuntimeException("eglCreatePbufferSurface failed");
					}

					int[] context_attr_list = new int[]
							{
									EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
									EGL14.EGL_NONE
							};
					// Client version 2 matches the ES2 renderable bit requested in the config.
					EGLContext eGLContext = EGL14.eglCreateContext(mEGLDisplay, mEGLConfig,
							EGL14.EGL_NO_CONTEXT, context_attr_list, 0);
					// Read right after creation so the error reflects eglCreateContext.
					int eglErr = EGL14.eglGetError();
					if (eglErr != EGL14.EGL_SUCCESS) {
						throw new RuntimeException("eglCreateContext: EGL error: 0x" + Integer.toHexString(eglErr));
					}

					if (eGLContext == EGL14.EGL_NO_CONTEXT || eGLContext == null) {
						throw new RuntimeException("eglCreateContext failed");
					}

					// GL queries need a current context; without this the read below has nothing
					// to answer it.
					if (!EGL14.eglMakeCurrent(mEGLDisplay, eGLSurface, eGLSurface, eGLContext)) {
						throw new RuntimeException("eglMakeCurrent failed");
					}

					// query the texture size limit
					int[] maxSize = new int[1];
					GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);

					// cleanup: unbind context and release resources

					// Make nothing current.
					EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
					// The surface and context were unbound just above, so these destroys take
					// effect at once; terminate then releases the display.
					EGL14.eglDestroySurface(mEGLDisplay, eGLSurface);
					EGL14.eglDestroyContext(mEGLDisplay, eGLContext);
					EGL14.eglTerminate(mEGLDisplay);

					// Stored only after cleanup, so a throw anywhere above leaves the cache at 0.
					maxTextureSize = maxSize[0];
				} else {
					// Legacy path: the same probe through the javax.microedition EGL10 interface.
					EGL10 mEGL = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();

					javax.microedition.khronos.egl.EGLDisplay mEGLDisplay = mEGL.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
					if (mEGLDisplay == EGL10.EGL_NO_DISPLAY) {
						throw new RuntimeException("eglGetDisplay failed");
					}

					int[] version = new int[2];
					if (!mEGL.eglInitialize(mEGLDisplay, version)) {
						throw new RuntimeException("eglInitialize failed");
					}

					// Configure EGL for an RGB pbuffer.
					int[] attrib_list = {
							EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
							EGL10.EGL_LEVEL, 0,
							EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
							EGL10.EGL_NONE
					};

					javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
					int[] numConfigs = new int[1];
					// This attribute list sets no renderable type, so any config with an RGB
					// pbuffer qualifies.
					mEGL.eglChooseConfig(mEGLDisplay, attrib_list, configs, 1, numConfigs);
					if (numConfigs[0] == 0) {
						throw new RuntimeException("chooseConfig failed");
					}

					javax.microedition.khronos.egl.EGLConfig mEGLConfig = configs[0];

					// Create a 4x4 pbuffer and bind the context.
					int[] attr_list = {
							EGL10.EGL_WIDTH, 4,
							EGL10.EGL_HEIGHT, 4,
							EGL10.EGL_NONE
					};
					javax.microedition.khronos.egl.EGLSurface eGLSurface = mEGL.eglCreatePbufferSurface(mEGLDisplay, mEGLConfig, attr_list);
					if (eGLSurface == EGL10.EGL_NO_SURFACE) {
						throw new RuntimeException("eglCreatePbufferSurface failed");
					}

					// Client version 1, matching the GLES10 query below.
					int[] context_attr_list = new int[]
							{
									EGL14.EGL_CONTEXT_CLIENT_VERSION, 1,
									EGL14.EGL_NONE
							};

					javax.microedition.khronos.egl.EGLContext eGLContext = mEGL.eglCreateContext(mEGLDisplay, mEGLConfig,
							EGL10.EGL_NO_CONTEXT, context_attr_list);
					int eglErr = mEGL.eglGetError();
					if (eglErr != EGL10.EGL_SUCCESS) {
						throw new RuntimeException("eglCreateContext: EGL error: 0x" + Integer.toHexString(eglErr));
					}

					if (eGLContext == EGL10.EGL_NO_CONTEXT || eGLContext == null) {
						throw new RuntimeException("eglCreateContext failed");
					}

					if (!mEGL.eglMakeCurrent(mEGLDisplay, eGLSurface, eGLSurface, eGLContext)) {
						throw new RuntimeException("eglMakeCurrent failed");
					}

					// query the texture size limit
					int[] maxSize = new int[1];
					// Read through GLES10 because the context created in this branch is ES 1.
					GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

					// cleanup: unbind context and release resources

					// Make nothing current.
					mEGL.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
					mEGL.eglDestroySurface(mEGLDisplay, eGLSurface);
					mEGL.eglDestroyContext(mEGLDisplay, eGLContext);
					mEGL.eglTerminate(mEGLDisplay);

					maxTextureSize = maxSize[0];
				}
			} catch (Exception ex) {
				// ignore silently
			}
		}

		// Returns 0 whenever no probe has stored a value.
		return maxTextureSize;
	}
}
