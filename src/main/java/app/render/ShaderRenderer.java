/*
 * Draws a full-screen quad with an OpenGL ES 2.0 program whose fragment shader adds two text
 * textures over an animated background. onSurfaceCreated links the program and looks up its
 * locations, onSurfaceChanged rebuilds both textures from the stored name and sets their base
 * texture matrices, and onDrawFrame uploads time, size, touch and the two matrices before drawing.
 * DriftAnimator changes those matrices between frames: onDrawFrame queues it on the GL thread, and
 * it requests the next render, which keeps frames coming in the view's on-demand mode.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ShaderRenderer implements GLSurfaceView.Renderer {
	public int program;
	public int timeLoc;
	public int resolutionLoc;
	public int mouseLoc;
	public int forefirstSamplerLoc;
	public int foreSamplerLoc;
	/**
	 * Base texture matrix built in onSurfaceChanged; DriftAnimator copies it into foregroundMatrix
	 * on each run and adds the drift on top.
	 */
	public Matrix foregroundBaseMatrix = new Matrix();
	
	public Matrix foregroundBaseMatrixOne = new Matrix();
	public int foregroundMLoc;
	
	/**
	 * Base plus current drift, read by onDrawFrame for uForegroundM; the writer and the reader
	 * both run on the GL thread.
	 */
	public Matrix foregroundMatrix = new Matrix();
	public int foregroundMoneLoc;
	public Matrix foregroundMatrixOne = new Matrix();
	public int positionLoc;
	
	public ByteBuffer vertexBuffer;
	/**
	 * Surface width and height in pixels, set in onSurfaceChanged and sent each frame as the
	 * resolution uniform.
	 */
	public final float[] surfaceSize = { 0, 0 };
	
	/**
	 * Sent each frame as the mouse uniform; no method in this class writes it.
	 */
	public volatile float[] mousePosition = { 0, 0 };
	public volatile float[] touchPosition = { 0, 0 };
	/**
	 * Passes each quad corner through unchanged as the clip-space position, and maps it through
	 * the two 3x3 texture matrices to get the texture coordinates of both text layers.
	 */
	public volatile String vertexShaderSource = "" 
			+"uniform mat3 uForegroundM;\n"
			+"uniform mat3 uForegroundMone;\n"
			+"attribute vec2 aPosition;\n"
			+"varying vec2 vTexPosForeground;\n"
			+"varying vec2 vTexPosForegroundone;\n"
			+"void main( void ) {\n"
			+"gl_Position = vec4(aPosition, 0.0, 1.0);\n"
			+"vTexPosForeground=(uForegroundM * vec3(aPosition, 1.0)).xy;\n"
			+"vTexPosForegroundone=(uForegroundMone * vec3(aPosition, 1.0)).xy;\n"
			+"}";

	/**
	 * GL names of the two text textures; they stay 0 until onSurfaceChanged generates them.
	 */
	public int textures[] = new int[2];

	public ShaderView view = null;
	public Context context;
	
	public ShaderRenderer(Context context)
	{
		this.context = context;
		
		// Four corners as (x, y) byte pairs in triangle-strip order (top-left, bottom-left,
		// top-right, bottom-right), so two triangles cover clip space from -1 to 1.
		byte[] vertices = { -1, 1, -1, -1, 1, 1, 1, -1 };
		// A direct buffer is needed because GL reads the vertices from native memory; position(0)
		// rewinds after the put so glVertexAttribPointer starts at the first byte.
		vertexBuffer = ByteBuffer.allocateDirect( 8 );
		vertexBuffer.put( vertices ).position( 0 );
	}

	public DriftAnimator animation = new DriftAnimator();
	
	// Every two seconds picks new random offsets, pivots and angles and eases
	// both text matrices towards them, then requests a redraw.
	public class DriftAnimator implements Runnable {
		
		/**
		 * Rotation pivot, moving from startPoint to endPoint; each new end value lies in [-1, 1).
		 */
		public PointF startPoint = new PointF(),
			endPoint = new PointF();
		
		/**
		 * Translation added after the base mapping; each new end value lies in [-0.25, 0.25).
		 */
		public PointF startOffset = new PointF(),
			endOffset = new PointF();
		
		/**
		 * Rotation in degrees; each new target lies in [-60, 60).
		 */
		public float prevAngle, angle;
		
		/**
		 * uptimeMillis of the last target change; it starts at 0, so the first run picks new
		 * targets at once.
		 */
		public long lastUpdate;

		@Override
		public void run() {
			final long time = SystemClock.uptimeMillis();
			final long step = 2000;
			
			// Once 2000 ms have passed, the old end values become the new start values, which
			// keeps the motion continuous from one segment to the next.
			if (time-lastUpdate > step) {
				startOffset.set(endOffset);
				endOffset.x = (float)(Math.random()*0.5-0.25);
				endOffset.y = (float)(Math.random()*0.5-0.25);
				
				startPoint.set(endPoint);
				endPoint.x = (float)(Math.random()*2.0-1.0);
				endPoint.y = (float)(Math.random()*2.0-1.0);
				
				prevAngle = angle;
				angle = (float)(Math.random()*120.0-60.0);
				
				lastUpdate = time;
			}
			
			// t grows from 0 right after a change to 1 at 2000 ms; for example, 500 ms gives 0.25.
			float t = (time-lastUpdate)/(float)step;
			
			// smoothstep easing
			t=t*t*(3.0f-2.0f*t);
			
			// Each first-matrix value is start + (end - start) * eased t; a raw t of 0.25 eases to
			// 0.25*0.25*(3-0.5) = 0.15625 and 0.5 stays 0.5, so the motion starts and ends with
			// zero speed.
			float ox = startOffset.x+(endOffset.x-startOffset.x)*t;			
			float oy = startOffset.y+(endOffset.y-startOffset.y)*t;
			
			float oxOne = startOffset.x+(endOffset.x+startOffset.x)*-t;			
			float oyOne = startOffset.y+(endOffset.y+startOffset.y)*-t;
			
			float x = startPoint.x+(endPoint.x-startPoint.x)*t;
			float y = startPoint.y+(endPoint.y-startPoint.y)*t;
			
			float xOne = startPoint.x+(endPoint.x+startPoint.x)*-t;
			float yOne = startPoint.y+(endPoint.y+startPoint.y)*-t;
			
			float a = prevAngle+(angle-prevAngle)*t;
			float aOne = prevAngle+(angle+prevAngle)*-t;
			
			// Rebuilding from the base on every run keeps drift from piling up; the translation is
			// applied after the base mapping, while preRotate turns the quad coordinates about (x,
			// y) before it.
			foregroundMatrix.set(foregroundBaseMatrix);
			foregroundMatrix.postTranslate(ox, oy);
			foregroundMatrix.preRotate(a, x, y);
			
			foregroundMatrixOne.set(foregroundBaseMatrixOne);
			foregroundMatrixOne.postTranslate(oxOne,oyOne);
			foregroundMatrixOne.preRotate(aOne, xOne,yOne);
			
			// In RENDERMODE_WHEN_DIRTY this call is what schedules the next frame.
			view.requestRender();
		}
	}
	
	/**
	 * Draws text into a fresh bitmap, uploads it to the given texture, and resets matrix so clip
	 * coordinates map onto the bitmap: x from -1 to 1 becomes u from 0 to 1, while y is flipped
	 * and stretched by width/height so the glyphs keep their aspect.
	 */
	public final void renderTextTexture(String text, Paint paint, int texture, Matrix matrix) {
		float pad = 2.500f;
		
		// Sizes are truncated after adding 2.5 px of padding; a measured width of 100.0 and a line
		// height of 37.5 give a 102 by 40 bitmap.
		int width = (int) (paint.measureText(text) + pad);
		int height = (int) (paint.descent() - paint.ascent() + pad);
		
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); 	
		
		Canvas canvas = new Canvas();
		canvas.setBitmap(bitmap);
		
		canvas.drawColor(Color.TRANSPARENT);
		// The baseline sits at 1 - ascent because ascent is negative, which puts the top of the
		// tallest glyphs 1 px below the top edge.
		canvas.drawText(text, 1.0f, 1.0f-paint.ascent(), paint);
		
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		// texImage2D copies the pixels into GL, so the bitmap can be released straight away.
		bitmap.recycle();
		
		matrix.reset();
		// For a 102 by 40 bitmap the y scale is -0.5 * 102 / 40 = -1.275, so after the translate a
		// clip point (x, y) maps to (0.5x + 0.5, -1.275y + 0.5).
		matrix.postScale(1f/2f, (-1f/2f)*width/(float)height);
		matrix.postTranslate(1f/2f, 1f/2f);
	}
	
	/**
	 * Transposes a row-major 3x3 array in place by swapping the three entries above the diagonal
	 * with the three below; the diagonal stays where it is.
	 */
	public final void transpose3x3( float[] m ) {
		for( int x = 0; x < 2; ++x )
			for( int y = x + 1; y < 3; ++y ) {
				float t = m[ y * 3 + x ];
				m[ y * 3 + x ] = m[ x * 3 + y ];
				m[ x * 3 + y ] = t;
			}
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		// Sent to the shader as seconds since boot, so 123456 ms becomes 123.456.
		long time = SystemClock.elapsedRealtime();
		
		GLES20.glUseProgram( program );
		
		GLES20.glUniform2fv( resolutionLoc, 1, surfaceSize, 0 );
		GLES20.glUniform1f( timeLoc, time / 1000.0f );
		GLES20.glUniform2fv( mouseLoc, 1, mousePosition, 0 );
		
		// Each text texture gets its own unit, and each sampler uniform is set to that unit's
		// index, 0 or 1.
		GLES20.glActiveTexture( GLES20.GL_TEXTURE0 );
		GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, textures[0] );
        GLES20.glUniform1i( forefirstSamplerLoc, 0 );
		
		GLES20.glActiveTexture( GLES20.GL_TEXTURE1 );
		GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, textures[1] );
        GLES20.glUniform1i( foreSamplerLoc, 1 );
		
		float[] m = new float[ 9 ];
		float[] n = new float[ 9 ];
		// Matrix values are row-major, the uniforms are uploaded column-major
		foregroundMatrix.getValues( m );
		transpose3x3( m );
		// ES 2.0 requires the transpose argument to be false, so the transpose is done in Java
		// before the upload.
		GLES20.glUniformMatrix3fv( foregroundMLoc, 1, false, m, 0 );
		
		foregroundMatrixOne.getValues( n );
		transpose3x3( n );
		GLES20.glUniformMatrix3fv( foregroundMoneLoc, 1, false, n, 0 );

		// Bytes are read without normalizing, so the corner values -1 and 1 reach aPosition as
		// -1.0 and 1.0; stride 0 means the pairs are packed with no gap.
		GLES20.glVertexAttribPointer( positionLoc, 2, GLES20.GL_BYTE, false, 0, vertexBuffer );
		GLES20.glEnableVertexAttribArray( positionLoc );
		GLES20.glDrawArrays( GLES20.GL_TRIANGLE_STRIP, 0, 4 );

		// Runs the animator on the GL thread after this frame, so it changes the matrices between
		// draws and then requests the next frame.
		view.queueEvent(animation);
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		if( width != surfaceSize[0] || height != surfaceSize[1] ) {
			surfaceSize[0] = width;
			surfaceSize[1] = height;
		}
		
		GLES20.glViewport(0, 0, width, height);

		// Names from an earlier call are freed first; deleting 0 is ignored.
		GLES20.glDeleteTextures(2, textures, 0);
		// New textures are made on every surface change, so the text and its base matrices follow
		// the current font, name and surface size.
		GLES20.glGenTextures(2, textures, 0);
		GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, textures[0]);
		// Linear filtering without mipmaps and clamp-to-edge wrapping are what ES 2.0 allows for
		// textures whose sides are not powers of two, and text bitmaps rarely are.
		GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR );
		GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR );
		GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE );
		GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE );
		
		GLES20.glBindTexture( GLES20.GL_TEXTURE_2D, textures[1]);
		GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR );
		GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR );
		GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE );
		GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE );
		
		Paint paint = new Paint();
		paint.setColor(0xffa05030);
		paint.setTextSize(32);
		// The font file comes from assets/fonts/ under the name that ShaderPrefs.setFontName
		// stores with the null key, and falls back to one.ttf.
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"
				+ context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(null, "one.ttf")));
		
		Log.d("name", ShaderPrefs.getName(context));
		Log.d("font", context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(null, "one.ttf"));
		// Both textures hold the same name drawn with the same paint, so both base matrices come
		// out equal; textures[0] is sampled through foregroundMatrix and textures[1] through
		// foregroundMatrixOne.
		renderTextTexture(ShaderPrefs.getName(context), paint, textures[0], foregroundBaseMatrixOne);
		// Scaling v by height/width corrects for a non-square surface; 1080 by 1920 gives a factor
		// of about 1.78, applied after the translate, so the 0.5 offset is scaled too.
		foregroundBaseMatrixOne.postScale(1.0f, height/(float)width);
		renderTextTexture(ShaderPrefs.getName(context), paint, textures[1], foregroundBaseMatrix);
		foregroundBaseMatrix.postScale(1.0f, height/(float)width);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// The default fragment shader adds both text colors to a background whose green channel
		// varies with a function of the pixel position and with cos(time).
		String fragmentShaderSource = 
					 "#ifdef GL_ES\nprecision mediump float;\n#endif\n"
					+"uniform sampler2D sForefirst;\n"
					+"uniform sampler2D sFore;\n"
					+"uniform float time;\n"
					+"uniform vec2 mouse;\n"
					+"uniform vec2 resolution;\n"
					+"varying vec2 vTexPosForeground;\n"
					+"varying vec2 vTexPosForegroundone;\n"
					+"void main( void ) {\n"
					+"vec2 position = gl_FragCoord.xy / resolution.xy; \n"
					+"vec4 colorFg = texture2D(sForefirst, vTexPosForeground);\n"
					+"vec4 colorFgone = texture2D(sFore, vTexPosForegroundone);\n"
					+"vec4 colo;\n"
					+"float c = 0.0;\n"
					+"float a = atan(position.y * position.x, position.y - position.x);\n"
					+"colo = vec4(.06,cos(a)*(20.*cos(time)) ,.0, 1.0); \n"
					+"gl_FragColor = colo+colorFg+colorFgone;\n" 
					+"}";

		// A shader stored under "fs" by ShaderPrefs.setFragmentShader replaces the default; it
		// needs the same varyings and uniform names for the lookups below to find them.
		fragmentShaderSource = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
			.getString("fs", fragmentShaderSource);
		
		// Frees a program linked by an earlier call before a new one takes its place.
		if (program != 0)
            GLES20.glDeleteProgram(program);

		// Compile both shaders and link them; the program stays 0 on any failure
		int linkedProgram = 0;
		int vertexShader = c.b.b.a.b.k.d.s(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
		if (vertexShader != 0) {
			int fragmentShader = c.b.b.a.b.k.d.s(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
			if (fragmentShader != 0) {
				int candidate = GLES20.glCreateProgram();
				if (candidate != 0) {
					GLES20.glAttachShader(candidate, vertexShader);
					GLES20.glAttachShader(candidate, fragmentShader);
					GLES20.glLinkProgram(candidate);
					int[] linkStatus = new int[1];
					GLES20.glGetProgramiv(candidate, GLES20.GL_LINK_STATUS, linkStatus, 0);
					if (linkStatus[0] != GLES20.GL_TRUE) {
						Log.d("shadererror", c.b.b.a.b.k.d.i = GLES20.glGetProgramInfoLog(candidate));
						GLES20.glDeleteProgram(candidate);
					} else {
						linkedProgram = candidate;
					}
				}
				// The shaders can be deleted once linking has been tried, because GL keeps
				// attached shaders alive until their program is deleted.
				GLES20.glDeleteShader(fragmentShader);
			}
			GLES20.glDeleteShader(vertexShader);
		}
		program = linkedProgram;
		GLES20.glClearColor(0.9f, 0.9f, 0.9f, 1);

		Log.d("program", Integer.toString(program));
		
		// Locations belong to the linked program, so they are looked up again whenever a new
		// program is made.
		positionLoc = GLES20.glGetAttribLocation( program, "aPosition" );
		foregroundMLoc = GLES20.glGetUniformLocation( program, "uForegroundM" );
		foregroundMoneLoc = GLES20.glGetUniformLocation( program, "uForegroundMone" );
		forefirstSamplerLoc = GLES20.glGetUniformLocation( program, "sForefirst" );
		foreSamplerLoc = GLES20.glGetUniformLocation( program, "sFore" );
		timeLoc = GLES20.glGetUniformLocation( program, "time" );
		resolutionLoc = GLES20.glGetUniformLocation( program, "resolution" );
		mouseLoc = GLES20.glGetUniformLocation( program, "mouse" );
		
	}
	
}
