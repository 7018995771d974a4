/*
 * Name-entry screen: it shows a banner ad and sets up interstitialAd the same way as the menu,
 * then on each button press stores the typed text under the key "name" in private
 * SharedPreferences and closes. Empty input shows a toast and keeps the screen open.
 */
package com.velsaren.MyNameLiveWallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import c.b.b.a.a.c_2;
import c.b.b.a.a.k;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Name extends Activity {
	public Context context=this;
	public TextView nameText;
	public Button button;
	 public k interstitialAd;
	public final static int DEFAULT_FLAGS = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.name);
		AdView mAdView = findViewById(R.id.adView);
   		
   		AdRequest adRequest = new AdRequest.Builder().build();
   		mAdView.loadAd(adRequest);
   		//get full ad view
   		
	interstitialAd = new k(Name.this);
					interstitialAd.d("ca-app-pub-0000000000000000/0000000000");
					interstitialAd.c(new c_2() {
						@Override
						public void d() {
							requestNewInterstitial();
						}
					});

					requestNewInterstitial();
					

					
		
		nameText=findViewById(R.id.editText1);
		button=findViewById(R.id.button1);
		
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Runs before the empty-text check, so f() can be called even on a press that is
				// then rejected.
				if (interstitialAd.a()) {
					interstitialAd.f();
					
				}
				// Only an empty string is rejected; a name made only of spaces passes and is
				// stored as typed.
				if(nameText.getText().toString().isEmpty())
				{
					Toast.makeText(Name.this, "Please Enter your Name", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// The preference file is named after the package, e.g.
					// com.velsaren.MyNameLiveWallpaper, so a reader of "name" must open that same
					// file name.
					SharedPreferences prefs= context.getSharedPreferences(context.getPackageName(),Context.MODE_PRIVATE);
					// commit() writes synchronously, so the value is saved before finish() closes
					// the screen.
					prefs.edit().putString("name", nameText.getText().toString()).commit();
					finish();
				}
			}
		});
	}
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.b(adRequest);
	}
	

}
