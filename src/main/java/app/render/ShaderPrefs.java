/*
 * Reads and writes string settings in the app's private preferences file, named after the package;
 * the renderer reads the same keys back when it builds its textures and shader program.
 */
package app.render;

import android.content.Context;
import android.content.SharedPreferences;

public class ShaderPrefs {
	
	public static String getName(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
		.getString("name", "ANDROID");
	}
	
	public static void setFontName(Context context, final String fontName) {
		SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
		
		// The font name goes under the null key, which ShaderRenderer.onSurfaceChanged reads back
		// with the same null key.
		editor.putString(null, fontName);
		editor.commit();
	}

	public static void setFragmentShader(Context context, final String fs) {
		SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
		editor.putString("fs", fs);
		editor.commit();
	}
}
