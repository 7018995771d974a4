/*
 * Replaces GLES20 calls through Robolectric's shadow mechanism. Status queries answer from two
 * static flags, info-log calls return fixed text, and shader sources and vec2 uniforms are
 * appended to static lists. Because this state is static it survives between tests, so reset must
 * run before each one.
 */
package com.velsaren.MyNameLiveWallpaper;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * GL for the tests: keeps the shader sources and vec2 uniforms it is given, and fails compiles or
 * links on request.
 */
@Implements(GLES20.class)
public class RecordingGL extends ShadowGLES20 {
    static boolean failCompile;
    static boolean failLink;
    static final List<String> sources = new ArrayList<>();
    static final List<float[]> vec2Uniforms = new ArrayList<>();

    static void reset() {
        failCompile = false;
        failLink = false;
        sources.clear();
        vec2Uniforms.clear();
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        sources.add(source);
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int name, int[] params, int offset) {
        // 1 is GL_TRUE, so compiles pass the check in d.s unless failCompile is set.
        params[offset] = failCompile ? 0 : 1;
    }

    @Implementation
    protected static void glGetProgramiv(int program, int name, int[] params, int offset) {
        params[offset] = failLink ? 0 : 1;
    }

    @Implementation
    protected static String glGetShaderInfoLog(int shader) {
        return "compile error";
    }

    @Implementation
    protected static String glGetProgramInfoLog(int program) {
        return "link error";
    }

    @Implementation
    protected static void glUniform2fv(int location, int count, float[] values, int offset) {
        // The array is cloned so that later reuse of the caller's array cannot change what was
        // recorded.
        vec2Uniforms.add(values.clone());
    }
}
