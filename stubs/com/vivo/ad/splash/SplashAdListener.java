/*
 * Stand-in for the vivo ad SDK, which no public registry serves, with only the members that
 * module_vivoad calls. There is no ad server here: the splash stand-in only ever calls onNoAD.
 */
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();
}
