/*
 * Lets the user choose one of six options or toggle the colour, writing each choice into
 * MainActivity's static fields. Picking an option finishes this screen so that MainActivity's
 * onResume redraws with it, while a colour toggle keeps this screen open.
 */
package com.fenvevel.starwar.light;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenvevel.lightsaber.R;

public class TayCamActivity extends Activity {
	Button btn_color, btn1,btn2,btn3,btn4,btn5,btn6;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taycam);
		btn_color = findViewById(R.id.btn_color);
		// The colour button starts out showing the current colour.
		if(MainActivity.image == 1){
			btn_color.setBackgroundResource(R.drawable.anhsangxanh);
		}else{
			btn_color.setBackgroundResource(R.drawable.anhsangdo);
		}
		
	}

	public void onClick(View view) {
		// Every click shows the interstitial first if it is loaded, including colour toggles.
		if (MainActivity.mInterstitialAd.isLoaded()) {
			MainActivity.mInterstitialAd.show();
		}
		switch (view.getId()) {
		case R.id.btn1:
			MainActivity.taycam=1;
			finish();
			break;
		case R.id.btn2:
			MainActivity.taycam=2;
			finish();
			break;

		case R.id.btn3:
			MainActivity.taycam=3;
			finish();
			break;
		case R.id.btn4:
			MainActivity.taycam=4;
			finish();
			break;
		case R.id.btn5:
			MainActivity.taycam=5;
			finish();
			break;
		case R.id.btn6:
			MainActivity.taycam=6;
			finish();
			break;
		case R.id.btn_color:
			// Toggles between 1 and 2, and any value other than 1 becomes 1.
			if(MainActivity.image == 1){
				btn_color.setBackgroundResource(R.drawable.anhsangdo);
				MainActivity.image=2;
			}else{
				btn_color.setBackgroundResource(R.drawable.anhsangxanh);
				MainActivity.image=1;
			}
			break;
		default:
			break;
		}
		
	}
}
