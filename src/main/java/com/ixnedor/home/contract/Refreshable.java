/*
 * Declares starting work at a given page or by default, and stopping it.
 */
package com.ixnedor.home.contract;

import android.content.Context;

public interface Refreshable {
    void startAt(Context context, int page);
    void start(Context context);
    void stop();
}
