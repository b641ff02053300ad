/*
 * Plain stand-in for an internal of the vivo ad SDK (banner ads), which no public registry serves.
 * No screen of this app shows a banner; this holds only what the banner listeners in
 * com.vivo.ad.banner touch, so that they build.
 */
package com.vivo.ad.model;

import java.util.List;

public class ADItemData {
    private List<String> feedbacks;
    private AdConfig adConfig;
    private String adId;
    private String token;
    private int showPriority;
    private String requestID;

    public List<String> getFeedbacks() {
        return feedbacks;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public String getAdId() {
        return adId;
    }

    public String getToken() {
        return token;
    }

    public int getShowPriority() {
        return showPriority;
    }

    public String getRequestID() {
        return requestID;
    }
}
