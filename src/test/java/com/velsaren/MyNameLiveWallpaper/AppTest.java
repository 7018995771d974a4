/*
 * Robolectric tests of the app's screens: the launcher menu Main2Activity, name entry, the two
 * colour grids, the font list, the settings screen and the policy page. Each test builds an
 * activity with setup(), clicks views or taps adapter items, then checks the next started Intent,
 * the latest Toast, the stored preferences, or whether the screen is finishing.
 */
package com.velsaren.MyNameLiveWallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The file is named after the package, and the screens are
        // expected to store the name, shader and font there.
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    private static void assertButtonsOpen(Activity screen) {
        // These are parallel arrays: button i must start opened[i], for example button2 opens
        // design. Each click takes the next started Intent, so the order matters.
        int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
        Class<?>[] opened = { Name.class, design.class, listfont.class, designtwo.class };
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(opened[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void tap(AdapterView<?> cells, int position) {
        // performItemClick needs a row view, so one is built from the adapter. The listener then
        // sees both position and id equal to position.
        cells.performItemClick(cells.getAdapter().getView(position, null, cells), position, position);
    }

    @Test
    public void launcherShowsMenuAndRequestsInterstitial() {
        // The launcher is resolved through the manifest, so the test fails if another activity
        // becomes the launcher.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(Main2Activity.class.getName(), launcher.activityInfo.name);

        Main2Activity menu = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
        assertEquals("Set Wallpaper", menu.setWallpaperButton.getText().toString());
        // k keeps the last request passed to b, so a non-null request means the menu asked for an
        // interstitial.
        assertNotNull(menu.interstitialAd.request);
    }

    @Test
    public void menuOpensEachPickerAndSetsWallpaper() {
        Main2Activity menu = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertButtonsOpen(menu);

        menu.setWallpaperButton.performClick();
        // The wallpaper button must call startActivityForResult with the live-wallpaper picker,
        // preselecting demo1 of this package.
        Intent chooser = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(app.getPackageName(), demo1.class.getName()),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    @Test
    public void nameIsStoredAndEmptyNameIsRefused() {
        Name screen = Robolectric.buildActivity(Name.class).setup().get();
        screen.button.performClick();
        assertEquals("Please Enter your Name", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.nameText).setText("Ada");
        screen.button.performClick();
        // A non-empty name is stored under the key name, and the screen closes.
        assertEquals("Ada", prefs().getString("name", null));
        assertTrue(screen.isFinishing());
    }

    private void assertGridStores(Class<? extends Activity> picker, int firstCell, int position, String colour) {
        Activity screen = Robolectric.buildActivity(picker).setup().get();
        GridView grid = screen.findViewById(R.id.gridView1);
        assertEquals(8, grid.getAdapter().getCount());
        // Item 0 of the adapter is the drawable id of the first cell, for example R.drawable.d1
        // for design.
        assertEquals(firstCell, grid.getAdapter().getItem(0));
        tap(grid, position);
        // A tap stores a whole fragment shader under fs, and only its colour line is checked. The
        // default empty string keeps contains from failing on a missing key.
        assertTrue(prefs().getString("fs", "").contains(colour));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void designStoresTappedShader() {
        assertGridStores(design.class, R.drawable.d1, 1, "colo =  vec4(cos(a)*(20.*cos(time)), 0.64,1.32, 1.0);");
    }

    @Test
    public void designTwoStoresTappedShader() {
        assertGridStores(designtwo.class, R.drawable.d9, 2, "colo = vec4(.80, .190,cos(a)*(20.*cos(time)), 1.0);");
    }

    @Test
    public void listFontShowsEachFontAndStoresTappedOne() {
        listfont screen = Robolectric.buildActivity(listfont.class).setup().get();
        assertEquals(6, screen.list_view.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            // Each row's textView1 must show the sample text in a face other than
            // Typeface.DEFAULT.
            TextView row = (TextView) screen.list_view.getAdapter().getView(i, null, screen.list_view).findViewById(R.id.textView1);
            assertEquals("Your Name", row.getText().toString());
            assertNotNull(row.getTypeface());
            assertFalse(Typeface.DEFAULT.equals(row.getTypeface()));
        }
        tap(screen.list_view, 2);
        // The font file name is stored under a null key, so it is read back with getString(null,
        // null). Row 2 gives three.ttf.
        assertEquals("three.ttf", prefs().getString(null, null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingOpensEachPickerAndSharesOnline() {
        setting screen = Robolectric.buildActivity(setting.class).setup().get();
        assertButtonsOpen(screen);

        screen.shareButton.performClick();
        // When online, sharing wraps its ACTION_SEND in a chooser, so the send Intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void shareOfflineOnlyWarns() {
        setting screen = Robolectric.buildActivity(setting.class).setup().get();
        // Clearing the active network makes the share button warn by Toast and start nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.shareButton.performClick();
        assertEquals("Please enable wifi or data from settings", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void policyShowsEachLineOfTheAsset() {
        Apppolicy screen = Robolectric.buildActivity(Apppolicy.class).setup().get();
        String text = screen.policyText.getText().toString();
        // The text must open with the title and an empty line, and end with a newline after the
        // last line of the asset.
        assertTrue(text.startsWith("Privacy Policy\n\n"));
        assertTrue(text.endsWith("Uninstalling the app removes them.\n"));
    }
}
