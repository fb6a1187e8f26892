/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root view that holds a native ad's views.
 */
public class NativeAdContainer extends FrameLayout {

	public NativeAdContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
