package com.cocos.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Cocos engine's activity: shows a plain game surface where the engine would
 * render the game.
 */
public class CocosActivity extends Activity {
    /**
     * Nothing of the engine starts here; onCreate only sets a text view as the content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView surface = new TextView(this);
        surface.setText("GAME");
        surface.setTextColor(Color.WHITE);
        surface.setGravity(Gravity.CENTER);
        surface.setBackgroundColor(Color.rgb(30, 60, 90));
        setContentView(surface);
    }
}
