package com.vivo.mobilead.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

/**
 * Stand-in for the vivo ad SDK's tappable ad view: a solid block with a word that hands each tap,
 * with where it was, to a ViewClickCallback.
 */
public class ClickableLayout extends FrameLayout {
    protected final TextView label;
    private ViewClickCallback callback;
    private float touchX;
    private float touchY;

    public ClickableLayout(Context context, String text, int color) {
        super(context);
        setBackgroundColor(color);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setPadding(pad, pad, pad, pad);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (callback != null) {
                callback.onViewClick(this, new ClickInfo().setClickX(touchX).setClickY(touchY));
            }
        });
    }

    public void setViewClickCallback(ViewClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return super.dispatchTouchEvent(event);
    }
}
