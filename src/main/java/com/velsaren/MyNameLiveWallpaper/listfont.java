/*
 * Lists six rows showing the same sample text, each drawn in a different bundled font, and when a
 * row is tapped it saves that font's file name through ShaderPrefs and closes. FontAdapter.getView
 * and the click handler share the row order: the font loaded for row i is the one saved for row i,
 * so both chains must change together.
 */
package com.velsaren.MyNameLiveWallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.render.ShaderPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class listfont extends Activity {

	public ListView list_view;
	/**
	 * The rows repeat the same text on purpose, since each row only previews a font; the array
	 * length sets the row count.
	 */
	public String[] names = { "Your Name", "Your Name", "Your Name", "Your Name",
			"Your Name", "Your Name" };
	public Context context = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listmain);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		list_view = findViewById(R.id.listView1);
		list_view.setAdapter(new FontAdapter(this, names));
		list_view.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {
				// The saved names leave out the fonts/ folder that getView puts in front when it
				// loads the same files.
				if (position == 0) {
					ShaderPrefs.setFontName(context, "one.ttf");

					finish();

				}
				if (position == 1) {
					ShaderPrefs.setFontName(context, "two.ttf");
					finish();

				}
				if (position == 2) {
					ShaderPrefs.setFontName(context, "three.ttf");
					finish();

				}
				if (position == 3) {
					ShaderPrefs.setFontName(context, "four.ttf");
					finish();

				}
				if (position == 4) {
					ShaderPrefs.setFontName(context, "five.ttf");
					finish();

				}
				if (position == 5) {
					ShaderPrefs.setFontName(context, "six.ttf");
					finish();

				}

			}
		});

	}

	/**
	 * Declared as an inner class so getView can call the activity's getLayoutInflater and
	 * getAssets.
	 */
	public class FontAdapter extends BaseAdapter {
		public String[] names;

		public FontAdapter(Context context, String[] names) {
			super();
			this.names = names;
		}

		@Override
		public int getCount() {
			return names.length;
		}

		/**
		 * Returns null for every row, so callers must work from the position or the id, which is
		 * the position itself.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on each call and convertView is ignored, so scrolling never
			// reuses a row that still has another font.
			LayoutInflater inflator = getLayoutInflater();
			View v = inflator.inflate(R.layout.list_items, parent, false);
			TextView name_txt = v.findViewById(R.id.textView1);
			name_txt.setText(names[position]);
			if (position == 0) {
				// createFromAsset throws if the asset path is missing, so these paths must match
				// the files under assets/fonts.
				Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/one.ttf");
				name_txt.setTypeface(typeFace);
			}

			if (position == 1) {
				Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/two.ttf");
				name_txt.setTypeface(typeFace);
			}

			if (position == 2) {
				Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/three.ttf");
				name_txt.setTypeface(typeFace);
			}
			if (position == 3) {
				Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/four.ttf");
				name_txt.setTypeface(typeFace);
			}

			if (position == 4) {
				Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/five.ttf");
				name_txt.setTypeface(typeFace);
			}

			if (position == 5) {
				Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/six.ttf");
				name_txt.setTypeface(typeFace);
			}

			// Rows past index 5 would keep the default typeface from the layout.
			return v;
		}

	}
}
