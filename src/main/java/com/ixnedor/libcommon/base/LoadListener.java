package com.ixnedor.libcommon.base;

/**
 * Callback for loading work; exactly one of the two methods is expected per load.
 */
public interface LoadListener {

    public void onLoaded();

    public void onFailed();
}
