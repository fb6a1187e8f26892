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
 * A web banner ad. load() shows a placeholder banner in this view and reports it loaded on the main
 * looper; a click on it is reported.
 */
public final class MyTargetView extends FrameLayout {
	private MyTargetViewListener listener;

	public MyTargetView(Context context) {
		super(context);
	}

	/**
	 * The placeholder does not need the slot.
	 */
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

	/**
	 * Told when the banner has loaded and when it is clicked.
	 */
	public interface MyTargetViewListener {

		void onLoad(MyTargetView view);

		void onClick(MyTargetView view);
	}
}
