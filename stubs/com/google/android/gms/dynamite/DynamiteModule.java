package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Stand-in for the Play services loader of downloadable modules. No module is installed on this
 * machine, so both versions are 0.
 */
public final class DynamiteModule {
    /** Version of the module in the app itself. */
    public static int a(Context context, String moduleId) {
        return 0;
    }

    /** Version of the module that Play services offers. */
    public static int b(Context context, String moduleId) {
        return 0;
    }
}
