/*
 * Reads the bundled asset policy.txt line by line into one string and shows it in the TextView t1
 * when the screen is created.
 */
package com.velsaren.MyNameLiveWallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Apppolicy extends Activity {
	public TextView policyText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apppolicy);
		
		policyText=findViewById(R.id.t1);
		// Grown by repeated concatenation: each line read gets "\n" appended, so a file holding
		// "a" then "b" becomes "a\nb\n", with a trailing newline even if the file has none.
		String allTheText="";
		
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(getAssets().open("policy.txt")));
		} catch (IOException e) {
			e.printStackTrace();
		}

		String temp;
		try {
			while ((temp = br.readLine()) != null)
				allTheText+=temp+"\n";
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		policyText.setText(allTheText);
		
	}
}
