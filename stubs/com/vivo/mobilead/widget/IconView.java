package com.vivo.mobilead.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import java.io.File;

/**
 * Stand-in for the vivo ad SDK's icon view: a tappable block that shows the ad's icon image once it is given.
 */
public class IconView extends ClickableLayout {
    private final ImageView image;

    public IconView(Context context) {
        super(context, "图标", 0xFF5A4A8A);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Clips the icon to a circle and lays the colour over the image.
     */
    public void setIconGifRoundWithOverlayColor(int color) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
        image.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setGifData(byte[] bytes, File file) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
            label.setVisibility(View.GONE);
        }
    }
}
