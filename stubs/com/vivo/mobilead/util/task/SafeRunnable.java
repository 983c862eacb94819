package com.vivo.mobilead.util.task;

import com.vivo.mobilead.util.LogUtil;

/**
 * Stand-in for the vivo ad SDK's guarded task: an exception of the work is logged, not thrown.
 */
public abstract class SafeRunnable implements Runnable {
    public abstract void safelyRun();

    @Override
    public void run() {
        try {
            safelyRun();
        } catch (Exception e) {
            LogUtil.d("SafeRunnable", getClass().getSimpleName() + " failed: " + e);
        }
    }
}
