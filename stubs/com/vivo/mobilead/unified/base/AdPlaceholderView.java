package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the vivo ad SDK's ad creative: a solid shape with a word, and a close control
 * tagged "close" in its top corner.
 */
public class AdPlaceholderView extends FrameLayout {
    private final TextView word;
    private final TextView close;

    public AdPlaceholderView(Context context, int color, String text, String closeText) {
        super(context);
        setBackgroundColor(color);
        word = new TextView(context);
        word.setText(text);
        word.setTextColor(Color.WHITE);
        word.setGravity(Gravity.CENTER);
        addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        close = new TextView(context);
        close.setText(closeText);
        close.setTag("close");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.LTGRAY);
        close.setPadding(12, 4, 12, 4);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setText(String text) {
        word.setText(text);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        close.setOnClickListener(listener);
    }

    /**
     * Takes the view off the screen, if it is on one.
     */
    public void removeSelf() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }
}
