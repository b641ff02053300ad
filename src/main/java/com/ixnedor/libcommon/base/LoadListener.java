package com.ixnedor.libcommon.base;

/**
 * View that shows a loading indicator while a load runs and hides it when the result or the
 * error arrives.
 */
public interface LoadListener {

    public void showLoading();

    public void hideLoading();
}
