/*
 * Gson fills code; a missing key leaves 0, not a good answer.
 */
package com.cocos.game.common;

/**
 * The part of the IP info answer that the app reads: code 1 means a good answer.
 */
public class ipData {
    private int code;

    public int getCode() {
        return code;
    }
}
