/*
 * Offers eight wallpaper styles as a thumbnail grid. Tapping one saves a complete GLSL fragment
 * shader through ShaderPrefs.setFragmentShader and closes the screen. All eight shaders share one
 * body: they sample sForefirst and sFore, scale the pixel position to 0..1 by resolution, derive
 * an angle a from it, and multiply the summed samples by a colour colo in which one channel is
 * cos(a) times 20 times a sine or cosine of time. They differ only in which channel moves and in
 * the fixed values of the other two.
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

public class design extends Activity {

	/**
	 * Kept so the click listener can pass the activity to ShaderPrefs; inside the anonymous
	 * listener, this would refer to the listener.
	 */
	public Context context=this;
	public GridView gridView;
	public Placeholder shaderHelper = new Placeholder();
	 
    /**
     * Eight drawables, the same count as the position branches 0 to 7 in the click handler.
     */
    public int[] thumbnails = new int[]{
        R.drawable.d1, R.drawable.d2, R.drawable.d3, R.drawable.d4,
              R.drawable.d5,R.drawable.d6,R.drawable.d7,R.drawable.d8
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.design);
        AdView mAdView = findViewById(R.id.adView);
   		
   		AdRequest adRequest = new AdRequest.Builder().build();
   		mAdView.loadAd(adRequest);
   		
        gridView = findViewById(R.id.gridView1);
        // ImageAdapter gets the activity and the thumbnail ids to fill the grid.
        gridView.setAdapter(new ImageAdapter(this, thumbnails));
         
        // Each branch stores a full shader source and then finishes; a position with no branch
        // stores nothing and leaves the screen open. The checks are separate ifs, but a single
        // position matches at most one of them.
        gridView.setOnItemClickListener(new OnItemClickListener() {
 
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                
                // position is the zero-based index of the tapped grid item.
                if (position == 0) {
                // In shader 0, position is the fragment coordinate divided by resolution and a =
                // atan(y*x, y-x). At the centre (0.5,0.5) that is atan(0.25, 0) = pi/2, so cos(a)
                // = 0; at (0.25,0.75) it is atan(0.1875, 0.5) ≈ 0.36 and cos(a) ≈ 0.94. Red is
                // cos(a)*20*sin(time), so there it swings between about -18.8 and 18.8, while
                // green and blue stay 1.0 and 0.32.
                ShaderPrefs.setFragmentShader(context,"#ifdef GL_ES\n"+"precision mediump float;\n"+"#endif\n"+"uniform sampler2D sForefirst;\n"+"uniform sampler2D sFore;\n"+
                   "uniform float time;\n"+
                   "uniform vec2 mouse;\n"+
                   "uniform vec2 resolution;\n"+
                    "varying vec2 vTexPosForeground;\n"+
                    "varying vec2 vTexPosForegroundone;\n"+
                   "void main( void ) {\n"+

                    "vec2 position = gl_FragCoord.xy / resolution.xy; \n"+
                    "vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"+
                    "vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"+
                   "vec4 colo;\n"+
                   "float c = 0.0;\n"+
                   "float a = atan(position.y * position.x, position.y - position.x);\n"+
                    "colo =  vec4(cos(a)*(20.*sin(time)), 1.0, 0.32, 1.0);  \n"+
                    "gl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n"+
                    "}");
        
                	// Closing only after setFragmentShader returns means the choice is already
                	// stored when the previous screen comes back.
                	finish();
                }
                // Position 1 differs from 0 only in colo: cos(time) replaces sin(time) in red, and
                // green and blue become 0.64 and 1.32.
                if (position == 1) {

                    // Every shader ends with gl_FragColor = colo*colorFg + colo*colorFgone, which
                    // is colo times the sum of the two samples. A red of 10 with sample reds 0.05
                    // and 0.02 gives 10*0.07 = 0.7, and a blue factor of 1.32 turns a blue sum of
                    // 0.8 into 1.056, which is clamped to 1 in a normal colour buffer.
                    ShaderPrefs.setFragmentShader(context,"#ifdef GL_ES\n"+"precision mediump float;\n"+"#endif\n"+"uniform sampler2D sForefirst;\n"+"uniform sampler2D sFore;\n"+
                            "uniform float time;\n"+
                            "uniform vec2 mouse;\n"+
                            "uniform vec2 resolution;\n"+
                            "varying vec2 vTexPosForeground;\n"+
                            "varying vec2 vTexPosForegroundone;\n"+
                            "void main( void ) {\n"+

                            "vec2 position = gl_FragCoord.xy / resolution.xy; \n"+
                            "vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"+
                            "vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"+
                            "vec4 colo;\n"+
                            "float c = 0.0;\n"+
                            "float a = atan(position.y * position.x, position.y - position.x);\n"+
                            "colo =  vec4(cos(a)*(20.*cos(time)), 0.64,1.32, 1.0);  \n"+
                            "gl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n"+
                            "}");
                	
                	finish();
                }
                // Same as position 1 except blue is 0.32, so the texture blue is damped instead of
                // boosted.
                if (position == 2) {

                    // With cos(time) the red swing peaks at time 0. At the (0.25,0.75) example
                    // pixel red starts near 18.8, crosses 0 at time pi/2 and reaches about -18.8
                    // at pi, so with non-negative samples the red output clamps to 0 for that half
                    // of the cycle.
                    ShaderPrefs.setFragmentShader(context,"#ifdef GL_ES\n"+"precision mediump float;\n"+"#endif\n"+"uniform sampler2D sForefirst;\n"+"uniform sampler2D sFore;\n"+
                            "uniform float time;\n"+
                            "uniform vec2 mouse;\n"+
                            "uniform vec2 resolution;\n"+
                            "varying vec2 vTexPosForeground;\n"+
                            "varying vec2 vTexPosForegroundone;\n"+
                            "void main( void ) {\n"+

                            "vec2 position = gl_FragCoord.xy / resolution.xy; \n"+
                            "vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"+
                            "vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"+
                            "vec4 colo;\n"+
                            "float c = 0.0;\n"+
                            "float a = atan(position.y * position.x, position.y - position.x);\n"+
                            "colo = vec4(cos(a)*(20.*cos(time)), 0.64,0.32, 1.0);\n"+
                            "gl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n"+
                            "}");
                	
                	finish();
                }
                
                // From position 3 on, the time-driven term sits in blue, and red and green become
                // fixed factors, here 1.34 and 2.45, both of which boost the samples.
                if (position == 3) {

                    // Fixed factors above 1 amplify: a summed green sample of 0.3 times 2.45 gives
                    // 0.735, while one of 0.5 gives 1.225 and clamps to 1.
                    ShaderPrefs.setFragmentShader(context,"#ifdef GL_ES\n"+"precision mediump float;\n"+"#endif\n"+"uniform sampler2D sForefirst;\n"+"uniform sampler2D sFore;\n"+
                            "uniform float time;\n"+
                            "uniform vec2 mouse;\n"+
                            "uniform vec2 resolution;\n"+
                            "varying vec2 vTexPosForeground;\n"+
                            "varying vec2 vTexPosForegroundone;\n"+
                            "void main( void ) {\n"+

                            "vec2 position = gl_FragCoord.xy / resolution.xy; \n"+
                            "vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"+
                            "vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"+
                            "vec4 colo;\n"+
                            "float c = 0.0;\n"+
                            "float a = atan(position.y * position.x, position.y - position.x);\n"+
                            "colo = vec4(1.34, 2.45,cos(a)*(20.*cos(time)), 1.0); \n"+
                            "gl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n"+
                            "}");
                	finish();
                }

                // Position 4 keeps the blue swing and uses red 0.34 and green 3.45.
                if (position == 4) {
                    // Red is scaled to about a third, so a summed red sample of 0.9 becomes 0.306.
                    ShaderPrefs.setFragmentShader(context,"#ifdef GL_ES\n"+"precision mediump float;\n"+"#endif\n"+"uniform sampler2D sForefirst;\n"+"uniform sampler2D sFore;\n"+
                            "uniform float time;\n"+
                            "uniform vec2 mouse;\n"+
                            "uniform vec2 resolution;\n"+
                            "varying vec2 vTexPosForeground;\n"+
                            "varying vec2 vTexPosForegroundone;\n"+
                            "void main( void ) {\n"+

                            "vec2 position = gl_FragCoord.xy / resolution.xy; \n"+
                            "vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"+
                            "vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"+
                            "vec4 colo;\n"+
                            "float c = 0.0;\n"+
                            "float a = atan(position.y * position.x, position.y - position.x);\n"+
                            "colo = vec4(0.34, 3.45,cos(a)*(20.*cos(time)), 1.0);\n"+
                            "gl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n"+
                            "}");
                	finish();
                }

                // Position 5 uses red 0.34 and green .45 (0.45), so both fixed channels are
                // dimmed.
                if (position == 5) {

                    // Only blue varies here, and at the centre pixel cos(a) is 0, so blue output
                    // there stays 0 at every time.
                    ShaderPrefs.setFragmentShader(context,"#ifdef GL_ES\n"+"precision mediump float;\n"+"#endif\n"+"uniform sampler2D sForefirst;\n"+"uniform sampler2D sFore;\n"+
                            "uniform float time;\n"+
                            "uniform vec2 mouse;\n"+
                            "uniform vec2 resolution;\n"+
                            "varying vec2 vTexPosForeground;\n"+
                            "varying vec2 vTexPosForegroundone;\n"+
                            "void main( void ) {\n"+

                            "vec2 position = gl_FragCoord.xy / resolution.xy; \n"+
                            "vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"+
                            "vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"+
                            "vec4 colo;\n"+
                            "float c = 0.0;\n"+
                            "float a = atan(position.y * position.x, position.y - position.x);\n"+
                            "colo = vec4(0.34, .45,cos(a)*(20.*cos(time)), 1.0);\n"+


                            "gl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n"+
                            "}");
                	finish();
                }
                // Position 6 pairs a strong red factor of 6.34 with green 0.45; any summed red
                // sample above about 0.158 (1/6.34) saturates.
                if (position == 6) {

                    ShaderPrefs.setFragmentShader(context,"#ifdef GL_ES\n"+"precision mediump float;\n"+"#endif\n"+"uniform sampler2D sForefirst;\n"+"uniform sampler2D sFore;\n"+
                            "uniform float time;\n"+
                            "uniform vec2 mouse;\n"+
                            "uniform vec2 resolution;\n"+
                            "varying vec2 vTexPosForeground;\n"+
                            "varying vec2 vTexPosForegroundone;\n"+
                            "void main( void ) {\n"+

                            "vec2 position = gl_FragCoord.xy / resolution.xy; \n"+
                            "vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"+
                            "vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"+
                            "vec4 colo;\n"+
                            "float c = 0.0;\n"+
                            "float a = atan(position.y * position.x, position.y - position.x);\n"+
                            "colo = vec4(6.34, .45,cos(a)*(20.*cos(time)), 1.0);\n"+


                            "gl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n"+
                            "}");
                	finish();
                }

                // Position 7, the last branch, uses red .64 and green .45; a tap on any position
                // past 7 matches nothing.
                if (position == 7) {

                    ShaderPrefs.setFragmentShader(context,"#ifdef GL_ES\n"+"precision mediump float;\n"+"#endif\n"+"uniform sampler2D sForefirst;\n"+"uniform sampler2D sFore;\n"+
                            "uniform float time;\n"+
                            "uniform vec2 mouse;\n"+
                            "uniform vec2 resolution;\n"+
                            "varying vec2 vTexPosForeground;\n"+
                            "varying vec2 vTexPosForegroundone;\n"+
                            "void main( void ) {\n"+

                            "vec2 position = gl_FragCoord.xy / resolution.xy; \n"+
                            "vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"+
                            "vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"+
                            "vec4 colo;\n"+
                            "float c = 0.0;\n"+
                            "float a = atan(position.y * position.x, position.y - position.x);\n"+
                            "colo = vec4(.64, .45,cos(a)*(20.*cos(time)), 1.0);\n"+


                            "gl_FragColor =  (colo*colorFg)+(colo*colorFgone);\n"+
                            "}");
                	// finish() is the last step of every branch, so no branch runs code after
                	// closing.
                	finish();
                }
                
                
                
            


            }
        });
    }
}
