package com.vivo.mobilead.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the vivo ad SDK's countdown view: the seconds left and a close button, hidden until asked for.
 */
public class CountdownView extends LinearLayout {
    private final TextView seconds;
    private final TextView closeButton;

    public CountdownView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x99000000);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        seconds = new TextView(context);
        seconds.setTextColor(Color.WHITE);
        seconds.setPadding(pad, pad, pad, pad);
        closeButton = new TextView(context);
        closeButton.setText("关闭");
        closeButton.setTextColor(Color.WHITE);
        closeButton.setBackgroundColor(0xFF8B2E2E);
        closeButton.setPadding(pad, pad, pad, pad);
        closeButton.setVisibility(View.GONE);
        addView(seconds);
        addView(closeButton);
    }

    public void setVideoLength(int secondsLeft) {
        seconds.setText(secondsLeft + "s");
    }

    public void setShowCloseButton(boolean show) {
        closeButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public View getCloseButton() {
        return closeButton;
    }
}
