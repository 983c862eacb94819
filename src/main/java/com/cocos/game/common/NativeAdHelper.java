/*
 * Holds one Fun.AdNativeBack in a static field; each call to set replaces the one before.
 */
package com.cocos.game.common;

/**
 * Keeps the callback of the native ad that closed last.
 */
public class NativeAdHelper {
    private static Fun.AdNativeBack nativeAdCallback;

    public static void setNativeAdCallback(Fun.AdNativeBack callback) {
        nativeAdCallback = callback;
    }
}
