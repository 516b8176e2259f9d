/*
 * Robolectric tests check how MainActivity and TayCamActivity work through the static fields they
 * share: image picks the blade colour, taycam picks the hilt style, and mInterstitialAd holds the
 * full-screen ad. Each test starts from colour 1 and hilt 1 with a freshly set-up main screen. It
 * then changes those statics or clicks buttons, and checks which drawable resources the views were
 * built from.
 */
package com.fenvevel.starwar.light;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.fenvevel.lightsaber.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LightsaberTest {
	ActivityController<MainActivity> main;

	@Before
	public void launch() {
		// Statics outlive any activity, so they are reset before each build; otherwise one test's
		// choices would leak into the next.
		MainActivity.image = 1;
		MainActivity.taycam = 1;
		main = Robolectric.buildActivity(MainActivity.class).setup();
	}

	static int shown(Activity activity, int id) {
		// Compares resource ids rather than images: the shadow reports which drawable resource the
		// view's background was inflated from.
		return Shadows.shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	void assertResumeShows(int light, int background, int side, int hilt) {
		// Pausing and resuming makes MainActivity apply the current statics again. The ids and
		// drawables arrays pair by index, so the side drawable is expected on both the left and
		// the right button.
		main.pause().resume();
		int[] ids = { R.id.img_anhsang, R.id.bg, R.id.btn_taycamtrai, R.id.btn_taycamphai, R.id.btn_taycam };
		int[] drawables = { light, background, side, side, hilt };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(drawables[i], shown(main.get(), ids[i]));
		}
	}

	static TayCamActivity chooser() {
		return Robolectric.buildActivity(TayCamActivity.class).setup().get();
	}

	@Test
	public void launchShowsTheSaberAndLoadsTheInterstitial() {
		assertResumeShows(R.drawable.anhsangxanh, R.drawable.bg2, R.drawable.image, R.drawable.image1);
		assertTrue(MainActivity.mInterstitialAd.isLoaded());
	}

	@Test
	public void resumeShowsTheChosenColourAndHilt() {
		MainActivity.taycam = 2;
		assertResumeShows(R.drawable.anhsangxanh, R.drawable.bg3, R.drawable.anhsangxanh_left, R.drawable.image2_2chuoi);
		MainActivity.image = 2;
		assertResumeShows(R.drawable.anhsangdo, R.drawable.bg3, R.drawable.anhsangdo_left, R.drawable.image2_2chuoi);
		MainActivity.taycam = 5;
		// Hilt 5 keeps the red blade but expects the plain bg2 background and image sides, unlike
		// hilt 2.
		assertResumeShows(R.drawable.anhsangdo, R.drawable.bg2, R.drawable.image, R.drawable.image5);
	}

	@Test
	public void hiltOpensTheChooserAndRateOpensTheStore() {
		main.get().findViewById(R.id.btn_taycam).performClick();
		Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
		assertEquals(TayCamActivity.class.getName(), next.getComponent().getClassName());
		main.get().onRate(null);
		next = Shadows.shadowOf(main.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.fenvevel.starwar.lightsaber", next.getDataString());
	}

	@Test
	public void eachHiltButtonStoresItsStyleAndCloses() {
		int[] buttons = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6 };
		for (int i = 0; i < buttons.length; i++) {
			// A fresh chooser is built for each button, because every click finishes the one it
			// came from.
			TayCamActivity chooser = chooser();
			chooser.findViewById(buttons[i]).performClick();
			assertEquals(i + 1, MainActivity.taycam);
			assertTrue(chooser.isFinishing());
		}
		// After the loop taycam is 6 and image is still 1, so the main screen shows the blue blade
		// with the sixth hilt.
		assertResumeShows(R.drawable.anhsangxanh, R.drawable.bg2, R.drawable.image, R.drawable.image6);
	}

	@Test
	public void colourButtonStartsAtTheCurrentColourAndToggles() {
		MainActivity.image = 2;
		TayCamActivity chooser = chooser();
		assertEquals(R.drawable.anhsangdo, shown(chooser, R.id.btn_color));
		chooser.btn_color.performClick();
		assertEquals(1, MainActivity.image);
		assertEquals(R.drawable.anhsangxanh, shown(chooser, R.id.btn_color));
		chooser.btn_color.performClick();
		assertEquals(2, MainActivity.image);
		assertEquals(R.drawable.anhsangdo, shown(chooser, R.id.btn_color));
		// Toggling the colour leaves the chooser open, unlike the hilt buttons.
		assertFalse(chooser.isFinishing());
	}

	@Test
	public void chooserClickShowsTheLoadedInterstitialAndANewOneIsRequested() {
		InterstitialAd ad = MainActivity.mInterstitialAd;
		int[] showsAndLoads = { 0, 0 };
		// Counts on the shared field; the main screen's own ad shows, and its listener reloads.
		MainActivity.mInterstitialAd = new InterstitialAd(main.get()) {
			@Override
			public boolean isLoaded() {
				// Reporting a loaded ad makes the chooser's click take its show path.
				return true;
			}
			@Override
			public void show() {
				showsAndLoads[0]++;
				ad.show();
			}
			@Override
			public void loadAd(AdRequest request) {
				showsAndLoads[1]++;
			}
		};
		chooser().btn_color.performClick();
		// One click should give exactly one show and one new load request.
		assertArrayEquals(new int[] { 1, 1 }, showsAndLoads);
	}
}
