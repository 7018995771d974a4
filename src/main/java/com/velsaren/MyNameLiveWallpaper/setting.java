/*
 * Works as the settings menu: under a banner ad, four buttons each open another activity (name
 * entry, the two design grids and the font list). A share button sends a plain-text store link for
 * this package through the system chooser when a network connection is up, and shows a toast
 * otherwise.
 */
package com.velsaren.MyNameLiveWallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class setting extends Activity {
	public Button nameButton, designButton, designTwoButton;
        public Context context = this;
	public Button shareButton;

	public static final int noAction = 0;
	public Button fontButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// These ids come from the setting layout; a missing id would give null, and the
		// setOnClickListener calls below would then crash.
		nameButton = findViewById(R.id.button1);
		designButton = findViewById(R.id.button2);
		fontButton=findViewById(R.id.button3);
                designTwoButton=findViewById(R.id.button4);
		shareButton = findViewById(R.id.buttons);
		nameButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(setting.this,
						Name.class));
			}
		});

		designButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(setting.this,
						design.class));

			}
		});
		designTwoButton.setOnClickListener(new OnClickListener(){
                
		@Override
		public void onClick(View view){
                   startActivity(new Intent(setting.this,designtwo.class));

                }
               });
                
		fontButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(setting.this,
						listfont.class));

			}
		});

		shareButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ConnectivityManager cm = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);

				// getActiveNetworkInfo is called three times, and the null check has to come first
				// so the later calls are not made on null.
				if (cm.getActiveNetworkInfo() != null
						&& cm.getActiveNetworkInfo().isAvailable()
						&& cm.getActiveNetworkInfo().isConnected()) {
					final String appName = context.getResources().getString(
							R.string.app_name);
					Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				    sharingIntent.setType("text/plain");
				    // The package name is appended to this prefix, so the shared text points to
				    // this app's own listing.
				    String shareBody = "Hey check this out https://play.google.com/store/apps/details?id=";
				    String appPackageName = context.getPackageName();
				    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appName);
				    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + appPackageName);
				 
				    // The chooser lets the user pick the target app each time instead of reusing a
				    // default handler.
				    Intent chooser = Intent.createChooser(sharingIntent, "Share via");
				    context.startActivity(chooser);
				} else {

					// Shown when no active network is found, or when the active one is unavailable
					// or not connected; nothing is shared in that case.
					Toast.makeText(context,
							"Please enable wifi or data from settings", Toast.LENGTH_LONG)
							.show();

				}

			}

		});
	}

}
