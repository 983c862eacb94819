package com.vivo.mobilead.util;

/**
 * Stand-in for the vivo ad SDK's click tracker: remembers whether the ad has been tapped.
 */
public class ClickTracker {
    private boolean click;

    public void onClick() {
        click = true;
    }

    public boolean isClick() {
        return click;
    }
}
