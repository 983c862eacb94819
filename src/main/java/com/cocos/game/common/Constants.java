/*
 * Feature switches kept as public non-final statics, so any code may change them at runtime and
 * every later reader sees the new value.
 */
package com.cocos.game.common;

public class Constants {
    public static class ConfigValue {
        /**
         * Darkens the game behind a native ad and keeps touches from it.
         */
        public static boolean NATIVE_MASK = true;
        /**
         * Toasts when a reward video fails.
         */
        public static boolean AD_REWARD_ERR_TOAST = true;
        /**
         * Toasts every event from the game script.
         */
        public static boolean TEST_LOG = false;
    }
}
