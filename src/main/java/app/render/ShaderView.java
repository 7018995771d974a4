/*
 * Creates an OpenGL ES 2.0 surface that draws with ShaderRenderer only on demand, and queues the
 * renderer's animator once so that its requestRender call starts the frame loop.
 */
package app.render;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class ShaderView extends GLSurfaceView
{
    public ShaderRenderer renderer;

    public ShaderView(Context context)
    {
        super(context);
        renderer = new ShaderRenderer(getContext());
        renderer.view = this;
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        queueEvent(renderer.animation);
    }

    @Override 
    public void onPause() {
        super.onPause();
    }
}
