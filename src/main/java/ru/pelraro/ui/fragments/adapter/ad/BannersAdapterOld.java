package ru.pelraro.ui.fragments.adapter.ad;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What the old banners list keeps: the holder of one banner's views.
 */
public final class BannersAdapterOld {

    private BannersAdapterOld() {
    }

    /**
     * A banner's subject, snippet and call to action, one under another.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        public final TextView subject;
        public final TextView snippet;
        public final TextView callToAction;

        public BannerHolder(Context context) {
            super(new LinearLayout(context));
            ((LinearLayout) itemView).setOrientation(LinearLayout.VERTICAL);
            subject = addText();
            snippet = addText();
            callToAction = addText();
        }

        private TextView addText() {
            TextView view = new TextView(itemView.getContext());
            ((LinearLayout) itemView).addView(view);
            return view;
        }
    }
}
