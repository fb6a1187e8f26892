/*
 * A stand-in for the myTarget SDK (not served by any registry), written from the app's calls,
 * reaching no network.
 */
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A web banner ad: load() shows a placeholder banner in it (on the main looper), whose clicks are told.
 */
public final class MyTargetView extends FrameLayout {
	private MyTargetViewListener listener;

	public MyTargetView(Context context) {
		super(context);
	}

	public void setSlotId(int slotId) {
	}

	public void setListener(MyTargetViewListener listener) {
		this.listener = listener;
	}

	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> {
			TextView banner = new TextView(getContext());
			banner.setText("Placeholder web ad");
			banner.setOnClickListener(v -> listener.onClick(this));
			addView(banner);
			listener.onLoad(this);
		});
	}

	public interface MyTargetViewListener {

		void onLoad(MyTargetView view);

		void onClick(MyTargetView view);
	}
}
