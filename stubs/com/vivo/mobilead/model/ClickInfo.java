package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's click info: where a tap was and how the ad tagged it.
 */
public class ClickInfo {
    private double clickX;
    private double clickY;
    private boolean clickFlag;
    private int clickMode;
    private int clickArea;

    public ClickInfo setClickX(double clickX) {
        this.clickX = clickX;
        return this;
    }

    public ClickInfo setClickY(double clickY) {
        this.clickY = clickY;
        return this;
    }

    public ClickInfo setClickFlag(boolean clickFlag) {
        this.clickFlag = clickFlag;
        return this;
    }

    public ClickInfo setClickMode(int clickMode) {
        this.clickMode = clickMode;
        return this;
    }

    public ClickInfo setClickArea(int clickArea) {
        this.clickArea = clickArea;
        return this;
    }

    @Override
    public String toString() {
        return "ClickInfo{area=" + clickArea + ", mode=" + clickMode + ", flag=" + clickFlag
                + ", x=" + clickX + ", y=" + clickY + "}";
    }
}
