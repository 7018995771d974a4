/*
 * Menu screen: on creation it loads a banner ad into adView, sets up interstitialAd and issues its
 * first request, then wires five buttons. Four of them check interstitialAd.a(), call f() when
 * that is true, and then always open Name, design, listfont or designtwo. The fifth opens the
 * system live-wallpaper chooser with demo1 preselected. requestNewInterstitial runs once at
 * startup and again each time the c_2 callback's d() runs.
 */
package com.velsaren.MyNameLiveWallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import c.b.b.a.a.c_2;
import c.b.b.a.a.k;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main2Activity extends Activity {
	
	public Button nameButton;
	public Button designButton;
	public Button listFontButton;
	public Button designTwoButton;
	public Button setWallpaperButton;
	 public k interstitialAd;
	 /**
	  * Used as the request code for startActivityForResult, so the chooser is started with request
	  * code 0.
	  */
	 public final static int DEFAULT_FLAGS = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		AdView mAdView = findViewById(R.id.adView);
   		
   		AdRequest adRequest = new AdRequest.Builder().build();
   		mAdView.loadAd(adRequest);
   		//get full ad view
   	interstitialAd = new k(Main2Activity.this);
				interstitialAd.d("ca-app-pub-0000000000000000/0000000000");
				// The callback's d() calls requestNewInterstitial, so every request after the
				// first one made below comes from here.
				interstitialAd.c(new c_2() {
					@Override
					public void d() {
						requestNewInterstitial();
					}
				});

				requestNewInterstitial();
				

				
				
		nameButton=findViewById(R.id.button1);
		designButton=findViewById(R.id.button2);
		listFontButton=findViewById(R.id.button3);
		designTwoButton=findViewById(R.id.button4);
		setWallpaperButton=findViewById(R.id.button5);
		
		
		
		nameButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The target activity starts whether or not a() returns true; the check only
				// decides whether f() runs first.
				if (interstitialAd.a()) {
				interstitialAd.f();
				
			}
				startActivity(new Intent(Main2Activity.this,Name.class));
			}
		});
		designButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (interstitialAd.a()) {
				interstitialAd.f();
				
			}
				startActivity(new Intent(Main2Activity.this,design.class));
			}
		});		
		
		listFontButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (interstitialAd.a()) {
				interstitialAd.f();
				
			}
				startActivity(new Intent(Main2Activity.this,listfont.class));
			}
		});
		designTwoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (interstitialAd.a()) {
				interstitialAd.f();
				
			}
				startActivity(new Intent(Main2Activity.this,designtwo.class));
			}
		});
		setWallpaperButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent wallpaperIntent = new Intent();
				wallpaperIntent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
				// The component pairs demo1's package name with its fully qualified class name,
				// e.g. com.velsaren.MyNameLiveWallpaper and
				// com.velsaren.MyNameLiveWallpaper.demo1, which is how the chooser finds the
				// service to preselect.
				wallpaperIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(demo1.class.getPackage().getName(),demo1.class.getCanonicalName()));
				startActivityForResult(wallpaperIntent, Main2Activity.DEFAULT_FLAGS);
			}
		});
	}
	/**
	 * Builds a fresh AdRequest on every call and hands it to interstitialAd.b().
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.b(adRequest);
	}

}
