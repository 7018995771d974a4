/*
 * Finds the launcher activity and each wallpaper service of this package through the manifest by
 * Intent, builds them with Robolectric and prints as it goes. print walks the activity's content
 * views. Each service's engine is created on its own holder and made visible before its class and
 * the stored name are printed.
 */
package com.velsaren.MyNameLiveWallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.render.ShaderPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as Android would: the launcher activity of the manifest, then the
 * live wallpaper that it declares. It prints what they show and asserts nothing. Run it with
 * mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * A recursive walk with the same two-space indent at every depth. A TextView prints its class
     * and text, a ViewGroup recurses into each child in order, and any other view prints only its
     * class.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else {
            System.out.println("  " + view.getClass().getSimpleName());
        }
    }

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = packages.resolveActivity(main, 0).activityInfo.name;
        // asSubclass fails with ClassCastException if the manifest's launcher is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        System.out.println(name + " (" + screen.getTitle() + ")");
        // android.R.id.content holds only the activity's own layout, so the window decoration is
        // left out.
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content));

        Intent wallpaper = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        // Every matching service is built, not just the first.
        for (ResolveInfo info : packages.queryIntentServices(wallpaper, 0)) {
            WallpaperService service = Robolectric.buildService(
                    Class.forName(info.serviceInfo.name).asSubclass(WallpaperService.class)).create().get();
            WallpaperService.Engine engine = service.onCreateEngine();
            engine.onCreate(engine.getSurfaceHolder());
            engine.onVisibilityChanged(true);
            System.out.println(info.serviceInfo.name + ": " + engine.getClass().getSimpleName()
                    + " drawing \"" + ShaderPrefs.getName(app) + "\"");
        }
    }
}
