/*
 * Holds one Fun.complete in a static field; each call to set replaces the one before.
 */
package com.cocos.game.common;

/**
 * Keeps the callback of the ad that closed last.
 */
public class CompleteHelper {
    private static Fun.complete completeCallback;

    public static void setCompleteCallback(Fun.complete callback) {
        completeCallback = callback;
    }
}
