package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's ad events.
 */
public class AdEvent {
    public enum Action {
        CLICK
    }
}
