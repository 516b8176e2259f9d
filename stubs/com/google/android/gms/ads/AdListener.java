// Stand-in for Google's ad SDK: a listener of ad events, only those the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
