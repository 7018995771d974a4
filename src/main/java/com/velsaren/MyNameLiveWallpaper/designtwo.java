/*
 * Shows a grid of thumbnails under a banner ad, and when a cell is tapped it saves a matching GLSL
 * fragment shader through ShaderPrefs and closes the activity. The order of thumbnailIds sets both
 * what the grid shows and which position each cell reports, so thumbnail i goes with the shader in
 * the branch for position i. All shaders share one body: they sample two textures, build a colour
 * in which one channel moves with the pixel's angle and the time uniform, and add the two tinted
 * samples. Only the fixed colour channels change from branch to branch.
 */
package com.velsaren.MyNameLiveWallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import app.render.ImageAdapter;
import app.render.Placeholder;
import app.render.ShaderPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class designtwo extends Activity {
	public GridView gridView;
	public Placeholder shaders = new Placeholder();
	/**
	 * Set when the activity is constructed, so the anonymous click listener can pass the activity
	 * as a Context without writing designtwo.this.
	 */
	public Context context = this;
	/**
	 * The index in this array is the grid position passed to onItemClick, so reordering or
	 * inserting drawables changes which shader each thumbnail picks.
	 */
	public int[] thumbnailIds = { R.drawable.d9, R.drawable.d10,
			R.drawable.d11, R.drawable.d12, R.drawable.d13, R.drawable.d14,
			R.drawable.d15, R.drawable.d16

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android refuses window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.design);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		gridView = findViewById(R.id.gridView1);
		// The adapter gets the same array that defines the positions handled below.
		gridView.setAdapter(new ImageAdapter(this, thumbnailIds));

		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// In each shader, position is the pixel's coordinate divided by the resolution, so
				// it runs from 0 to 1 across the screen, and a is an angle from atan. The animated
				// channel is cos(a)*20*cos(time). At time 0 and cos(a)=0.5 it equals 10, so any
				// nonzero texel in that channel saturates. Where cos(a) is negative the channel
				// goes below zero and that colour component drops out.
				if (position == 0) {
					ShaderPrefs.setFragmentShader(
							context,
							"#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(.34, .10,cos(a)*(20.*cos(time)), 1.0);\ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					// Closes the picker right after saving, so a tap both applies the design and
					// returns to the screen that opened it.
					finish();

				}

				// Each branch checks a different position, so at most one of them runs per tap
				// even though they are plain ifs rather than else-if.
				if (position == 1) {
					ShaderPrefs.setFragmentShader(
							context,
							"#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(.10, .10,cos(a)*(20.*cos(time)), 1.0);\ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					finish();

				}
				if (position == 2) {
					ShaderPrefs.setFragmentShader(
							context,

							"#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(.80, .190,cos(a)*(20.*cos(time)), 1.0);\ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					finish();

				}
				// From here on the animated term moves from the blue channel to green, and the red
				// and blue channels hold the fixed values.
				if (position == 3) {
					ShaderPrefs.setFragmentShader(
							context,
							"#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(.80,cos(a)*(20.*cos(time)) ,.90, 1.0);\ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					finish();

				}
				if (position == 4) {
					ShaderPrefs.setFragmentShader(
							context,

							 "#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(.80,cos(a)*(20.*cos(time)) ,.0, 1.0);\ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					finish();

				}

				if (position == 5) {
					ShaderPrefs.setFragmentShader(
							context,
							 "#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(.0,cos(a)*(20.*cos(time)) ,.20, 1.0);\ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					finish();

				}

				// A fixed channel above 1.0 only scales the texel further; in a normalized
				// framebuffer the final colour is still clamped to 1.
				if (position == 6) {
					ShaderPrefs.setFragmentShader(
							context,
							"#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(.20,cos(a)*(20.*cos(time)) ,1.20, 1.0);\ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					finish();

				}
				if (position == 7) {
					ShaderPrefs.setFragmentShader(
							context,
							 "#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(0.16,cos(a)*(20.*cos(time)) ,0.20, 1.0);\ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					finish();

				}
				if (position == 8) {
					ShaderPrefs.setFragmentShader(
							context,
							 "#ifdef GL_ES\nprecision mediump float;\n#endif\nuniform sampler2D sForefirst;\nuniform sampler2D sFore;\nuniform float time;\nuniform vec2 mouse;\nuniform vec2 resolution;\nvarying vec2 vTexPosForeground;\nvarying vec2 vTexPosForegroundone;\nvoid main( void ) {\nvec2 position = gl_FragCoord.xy / resolution.xy; \nvec4 colorFg = texture2D(sForefirst, vTexPosForeground);\nvec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\nvec4 colo;\nfloat c = 0.0;\nfloat a = atan(position.y * position.x, position.y - position.x);\ncolo = vec4(.06,cos(a)*(20.*cos(time)) ,.0, 1.0); \ngl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n}");
					finish();

				}

			}
		});
	}
}
