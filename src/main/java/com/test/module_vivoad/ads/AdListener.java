/*
 * Callback an AdManager client sets to hear when a reward video is closed.
 */
package com.test.module_vivoad.ads;

public interface AdListener {
    void onVideoClosed();
}
