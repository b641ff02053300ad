/*
 * Stand-in for the vivo ad SDK, which no public registry serves, with only the members that
 * module_vivoad calls. There is no ad server here: init only records that the SDK was started.
 */
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private Application application;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, String mediaId) {
        this.application = app;
    }
}
