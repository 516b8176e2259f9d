/*
 * Shows the main screen, whose backgrounds follow two static selections shared with
 * TayCamActivity: image (1 or another value) and taycam (1 to 6). onCreate finds the views and
 * starts both a banner ad and an interstitial ad. onResume calls checkresume, so the screen
 * repaints with whatever the picker wrote. The interstitial is static so that TayCamActivity can
 * show it, and a new one is requested after each close.
 */
package com.fenvevel.starwar.light;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fenvevel.lightsaber.R;

public class MainActivity extends Activity {
	public ImageView img_anhsang, img_taycam, img_taycamtrai, img_taycamphai;
	/**
	 * Both start at 1, so a first launch shows the image==1 artwork and the first entry of
	 * id_taycam.
	 */
	public static int image = 1, taycam = 1;
	public static InterstitialAd mInterstitialAd;
	RelativeLayout bg;
	/**
	 * Indexed by taycam-1, so taycam 1 to 6 map to indices 0 to 5; for example, taycam 3 selects
	 * image3.
	 */
	int[] id_taycam = { R.drawable.image1,
			R.drawable.image2_2chuoi,
			R.drawable.image3, 
			R.drawable.image4,
			R.drawable.image5, 
			R.drawable.image6 };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initView();
	}

	private void initView() {
		bg = findViewById(R.id.bg);
		img_anhsang = findViewById(R.id.img_anhsang);
		img_taycam = findViewById(R.id.btn_taycam);
		img_taycamtrai = findViewById(R.id.btn_taycamtrai);
		img_taycamphai = findViewById(R.id.btn_taycamphai);
		// Look up the AdView as a resource and load a request.
		AdView mAdView = findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Set the adListener.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloads right after the ad is closed, so a loaded ad is ready the next time the
				// picker checks isLoaded.
				requestNewInterstitial();
			}
		});

		requestNewInterstitial();
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Makes a two-level choice: image picks the colour set, and taycam==2 picks bg3 with the
	 * matching left drawables, while any other taycam gets bg2 with the plain image drawable.
	 */
	public void checkresume() {
		if(image == 1){
			img_anhsang.setBackgroundResource(R.drawable.anhsangxanh);
			if(taycam == 2){
				bg.setBackgroundResource(R.drawable.bg3);
				img_taycamtrai.setBackgroundResource(R.drawable.anhsangxanh_left);
				img_taycamphai.setBackgroundResource(R.drawable.anhsangxanh_left);
			}else{
				bg.setBackgroundResource(R.drawable.bg2);
				img_taycamtrai.setBackgroundResource(R.drawable.image);
				img_taycamphai.setBackgroundResource(R.drawable.image);
			}
		}else{
			img_anhsang.setBackgroundResource(R.drawable.anhsangdo);
			if(taycam == 2){
				bg.setBackgroundResource(R.drawable.bg3);
				img_taycamtrai.setBackgroundResource(R.drawable.anhsangdo_left);
				img_taycamphai.setBackgroundResource(R.drawable.anhsangdo_left);
			}else{
				bg.setBackgroundResource(R.drawable.bg2);
				img_taycamtrai.setBackgroundResource(R.drawable.image);
				img_taycamphai.setBackgroundResource(R.drawable.image);
			}
		}
		img_taycam.setBackgroundResource(id_taycam[taycam-1]);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after onCreate, so initView has already
		// found the views this method uses.
		checkresume();
	}

	public void onClick(View view) {
		// MainActivity stays underneath while the picker is open, and it repaints through onResume
		// when the picker finishes.
		Intent intent = new Intent(this, TayCamActivity.class);
		startActivity(intent);
	}

	public void onRate(View view) {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.fenvevel.starwar.lightsaber")));
	}
}
