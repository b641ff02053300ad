/*
 * Starts loading either the initial search list or one page of keyword results beginning at minID.
 */
package com.ixnedor.home.contract;

import android.content.Context;

public interface SearchDataSource {
    void loadSearchHome(Context context, SearchCallback cb);
    void loadSearchPage(Context context, String search, int minID, SearchCallback cb);
}
