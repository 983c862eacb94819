package com.cocos.lib;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Cocos engine's script bridge: one listener per event on the app's side; what the
 * app sends to the script is logged under the tag JsbBridgeWrapper, and the script's side delivers
 * its events through dispatchEventToNative.
 */
public class JsbBridgeWrapper {
    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();
    private final Map<String, OnScriptEventListener> listeners = new HashMap<>();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        // A second listener for the same event replaces the first here; the engine's wrapper keeps
        // a list and calls each one.
        listeners.put(eventName, listener);
    }

    public void dispatchEventToScript(String eventName, String arg) {
        Log.i("JsbBridgeWrapper", eventName + " " + arg);
    }

    /**
     * The script's side: sends an event to the app's listener, if there is one.
     */
    public void dispatchEventToNative(String eventName, String arg) {
        OnScriptEventListener listener = listeners.get(eventName);
        if (listener != null) {
            listener.onScriptEvent(arg);
        }
    }
}
