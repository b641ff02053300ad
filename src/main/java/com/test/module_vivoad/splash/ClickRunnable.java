/*
 * Runs after an ad click and jumps to the home Activity only if the splash is not paused;
 * otherwise onResume jumps on return.
 */
package com.test.module_vivoad.splash;

class ClickRunnable implements Runnable {
    final SplashListener listener;

    ClickRunnable(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!listener.activity.paused) listener.activity.jumpToMain();
    }
}
