package com.velsaren.MyNameLiveWallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.render.ShaderView;

/**
 * Live wallpaper service. Each engine draws through a ShaderView that is redirected onto the
 * engine's surface.
 */
public class demo1 extends WallpaperService {

    /**
     * called to create Engine instance of this WallpaperService
     *
     * @return Engine of this WallpaperService
     */
    @Override
    public final Engine onCreateEngine() {
        return new LiveWallpaperEngine();
    }

    /**
     * Live Wallpaper Engine
     */
    public class LiveWallpaperEngine extends Engine {

        /**
         * the GL view drawing the wallpaper
         */
        public GlEngine glEngine;

        /**
         * Constructor just creates the GL view instance
         */
        public LiveWallpaperEngine() {
            glEngine = new GlEngine();
        }

        @Override
        public void onCreate(final SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // A wallpaper engine's view is never attached to a window, so its detach teardown is
            // reached only through this call.
            glEngine.detach();
        }

        /**
         * Passes the scroll offsets to the renderer
         *
         * @param xOffset
         * @param yOffset
         */
        @Override
        public void onOffsetsChanged(final float xOffset, final float yOffset,
                                     final float xOffsetStep, final float yOffsetStep,
                                     final int xPixelOffset, final int yPixelOffset) {
           // xOffset and yOffset run from 0 to 1 across the home screen pages. The step and pixel
           // offsets are not forwarded.
           glEngine.renderer.mousePosition[0]=xOffset;
           glEngine.renderer.mousePosition[1]=yOffset;

        }

        /**
         * Resumes rendering when visible, pauses it otherwise
         * @param visible
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                glEngine.onResume();
                // A frame is requested straight after resuming so the wallpaper is redrawn as soon
                // as it becomes visible.
                glEngine.requestRender();
            } else {
                glEngine.onPause();
            }
        }

        /**
         * GL view drawing onto the wallpaper surface
         */
        public class GlEngine extends ShaderView {

            public GlEngine() {
                super(demo1.this);
            }

            @Override
            public final SurfaceHolder getHolder() {
                // Without this override the view would draw to its own holder rather than to the
                // wallpaper surface.
                return LiveWallpaperEngine.this.getSurfaceHolder();
            }
            /**
             * a dummy method to allow protected super.onDetachedFromWindow() method to be used outside of the class
             */
            public void detach()
            {
                LiveWallpaperEngine.this.glEngine.onDetachedFromWindow();
            }

        }
    }

}
