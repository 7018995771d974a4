/*
 * Compiles one GLES20 shader and checks its compile status. A failure's log goes to the shared
 * static i, which a success leaves as it was and each later failure overwrites.
 */
package c.b.b.a.b.k;

import android.opengl.GLES20;

/**
 * Compiles shaders for ShaderRenderer and keeps the last info log of a failed compile or link.
 */
public final class d {
    public static String i;

    /**
     * Returns the compiled shader, or 0 when it does not compile; the shader's info log is then
     * kept in i.
     */
    public static int s(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] != GLES20.GL_TRUE) {
            i = GLES20.glGetShaderInfoLog(shader);
            // The log is read first, and deleting the failed shader leaves no shader object
            // behind.
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
