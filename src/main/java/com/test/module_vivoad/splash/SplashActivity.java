/*
 * Splash screen that keeps BaseSplashActivity's ad parameters unchanged, as its override only
 * calls super.
 */
package com.test.module_vivoad.splash;

public class SplashActivity extends BaseSplashActivity {
    @Override
    protected void configParams() {
        super.configParams();
    }
}
