/*
 * Drives the live wallpaper demo1, its engine and its ShaderRenderer under Robolectric, with
 * RecordingGL in place of GLES20. Tests can read back shader sources and vec2 uniforms and force
 * compile or link failures. renderer() ends the engine's GL thread, so each test calls
 * onSurfaceCreated, onSurfaceChanged, onDrawFrame and the drift animator directly.
 */
package com.velsaren.MyNameLiveWallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

import app.render.ShaderPrefs;
import app.render.ShaderRenderer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGL.class)
public class WallpaperTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void resetGL() {
        // RecordingGL state is static, so it is cleared before every test.
        RecordingGL.reset();
    }

    private demo1.LiveWallpaperEngine engine() {
        demo1 service = Robolectric.buildService(demo1.class).create().get();
        demo1.LiveWallpaperEngine engine = (demo1.LiveWallpaperEngine) service.onCreateEngine();
        // The engine is created on its own surface holder, as the system does, before any test
        // touches glEngine.
        engine.onCreate(engine.getSurfaceHolder());
        return engine;
    }

    /** The engine's renderer, its GL thread ended so that only the test drives it. */
    private ShaderRenderer renderer() {
        demo1.LiveWallpaperEngine engine = engine();
        // After onDestroy, the tests still call the renderer directly.
        engine.onDestroy();
        return engine.glEngine.renderer;
    }

    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    private float[] nameMatrix(String name, String font) {
        ShaderRenderer renderer = renderer();
        if (name != null) {
            app.getSharedPreferences(app.getPackageName(), 0).edit().putString("name", name).commit();
        }
        if (font != null) {
            ShaderPrefs.setFontName(app, font);
        }
        // Every call uses the same 200 by 400 surface, so the returned matrices differ only by
        // name and font.
        renderer.onSurfaceChanged(null, 200, 400);
        assertEquals(0.5f, values(renderer.foregroundBaseMatrixOne)[Matrix.MSCALE_X], 0);
        return values(renderer.foregroundBaseMatrix);
    }

    @Test
    public void liveWallpaperDrawsOnEngineSurfaceWithScrollAsMouse() throws Exception {
        Intent bind = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA);
        assertEquals(1, services.size());
        // WallpaperInfo parses the single service's metadata, which must name demo1 and the
        // setting activity.
        WallpaperInfo info = new WallpaperInfo(app, services.get(0));
        assertEquals(demo1.class.getName(), info.getServiceName());
        assertEquals(setting.class.getName(), info.getSettingsActivity());

        demo1.LiveWallpaperEngine engine = engine();
        assertSame(engine.getSurfaceHolder(), engine.glEngine.getHolder());
        engine.onVisibilityChanged(true);
        // The offsets 0.5 and 0.25 must arrive as the second vec2 uniform of the next frame, as
        // the mouse position.
        engine.onOffsetsChanged(0.5f, 0.25f, 0, 0, 0, 0);
        engine.glEngine.renderer.onDrawFrame(null);
        assertArrayEquals(new float[] { 0.5f, 0.25f }, RecordingGL.vec2Uniforms.get(1), 0);
        engine.onVisibilityChanged(false);

        // The field is read by reflection because it is not public. The thread must be alive
        // before onDestroy and ended after it.
        Thread glThread = ReflectionHelpers.getField(engine.glEngine, "mGLThread");
        assertTrue(glThread.isAlive());
        engine.onDestroy();
        assertFalse(glThread.isAlive());
    }

    @Test
    public void storedShaderIsCompiledAndNameDrawnAndUploaded() {
        ShaderPrefs.setFragmentShader(app, "stored shader");
        ShaderRenderer renderer = renderer();
        renderer.onSurfaceCreated(null, null);
        // Index 1, the second source compiled, must be the stored text.
        assertEquals("stored shader", RecordingGL.sources.get(1));
        assertNotEquals(0, renderer.program);

        renderer.onSurfaceChanged(null, 200, 400);
        renderer.onDrawFrame(null);
        // The first vec2 uniform of a frame is the surface size set by onSurfaceChanged.
        assertArrayEquals(new float[] { 200, 400 }, RecordingGL.vec2Uniforms.get(0), 0);
    }

    @Test
    public void builtInShaderWhenNoneIsStored() {
        renderer().onSurfaceCreated(null, null);
        assertTrue(RecordingGL.sources.get(1).contains("colo = vec4(.06,cos(a)*(20.*cos(time)) ,.0, 1.0);"));
    }

    @Test
    public void compileOrLinkFailureLeavesProgramZeroAndKeepsLog() {
        ShaderRenderer renderer = renderer();
        // With compiles failing, d.s returns 0 and stores its log in d.i, and the program stays 0.
        RecordingGL.failCompile = true;
        renderer.onSurfaceCreated(null, null);
        assertEquals(0, renderer.program);
        assertEquals("compile error", c.b.b.a.b.k.d.i);

        RecordingGL.failCompile = false;
        // A link failure also leaves the program at 0, and the link log overwrites the compile log
        // in d.i.
        RecordingGL.failLink = true;
        renderer.onSurfaceCreated(null, null);
        assertEquals(0, renderer.program);
        assertEquals("link error", c.b.b.a.b.k.d.i);
    }

    @Test
    public void nameAndFontDefaultToAndroidAndOne() {
        float[] defaults = nameMatrix(null, null);
        assertArrayEquals(nameMatrix("ANDROID", "one.ttf"), defaults, 0);
        // A shorter name, Al, must change the vertical scale.
        assertNotEquals(nameMatrix("Al", "one.ttf")[Matrix.MSCALE_Y], defaults[Matrix.MSCALE_Y], 0);
    }

    @Test
    public void driftEasesBothMatricesAndPicksNewTargetsEveryTwoSeconds() {
        ShaderRenderer renderer = renderer();
        ShaderRenderer.DriftAnimator drift = renderer.animation;
        long now = SystemClock.uptimeMillis();
        // A target of (0.2, 0.1) with the last update 1000 ms ago is half of the 2000 ms span. So
        // the foreground moves halfway, to (0.1, 0.05), and the second matrix moves the other way,
        // to -0.1.
        drift.endOffset.set(0.2f, 0.1f);
        drift.lastUpdate = now - 1000;
        drift.run();
        assertEquals(0.1f, values(renderer.foregroundMatrix)[Matrix.MTRANS_X], 1e-6);
        assertEquals(0.05f, values(renderer.foregroundMatrix)[Matrix.MTRANS_Y], 1e-6);
        assertEquals(-0.1f, values(renderer.foregroundMatrixOne)[Matrix.MTRANS_X], 1e-6);

        // 2001 ms is past the span, so run starts a new leg from now, with the reached target as
        // the new start and the foreground at the full 0.2. Robolectric's clock does not advance
        // on its own, so lastUpdate equals now exactly.
        drift.lastUpdate = now - 2001;
        drift.run();
        assertEquals(now, drift.lastUpdate);
        assertEquals(0.2f, drift.startOffset.x, 0);
        assertEquals(0.2f, values(renderer.foregroundMatrix)[Matrix.MTRANS_X], 1e-6);
    }
}
