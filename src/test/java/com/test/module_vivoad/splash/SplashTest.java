/*
 * Drives SplashActivity through a pause and a resume while an ad is shown, then taps that ad, and
 * expects the activity to go on to MainActivity.
 */
package com.test.module_vivoad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ixnedor.Looping;
import com.ixnedor.home.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void aTapOnAnAdThatOpensNothingGoesHomeAfterAnEarlierPause() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // An ad is on screen: its request gives no "no ad" answer.
        splash.get().splashAd.close();
        // Nothing may start during the pause and resume, so the move to MainActivity can only come
        // from the click that follows.
        splash.start().resume().pause().resume();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // A new SplashListener bound to the same activity receives the click; Looping is advanced
        // by 200 before the started activity is read.
        new SplashListener(splash.get()).onADClicked();
        Looping.advance(200);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
