/*
 * Plain stand-in for an internal of the vivo ad SDK (banner ads), which no public registry serves.
 * No screen of this app shows a banner; this holds only what the banner listeners in
 * com.vivo.ad.banner touch, so that they build.
 */
package com.vivo.ad.feedback;

import android.app.Dialog;
import android.content.Context;

import com.vivo.ad.model.ADItemData;

public class FeedbackDialog extends Dialog {
    private String sourceAppend;
    private ADItemData adItemData;
    private FeedbackListener feedbackListener;

    public FeedbackDialog(Context context) {
        super(context);
    }

    public FeedbackDialog setSourceAppend(String sourceAppend) {
        this.sourceAppend = sourceAppend;
        return this;
    }

    public FeedbackDialog setAdItemData(ADItemData adItemData) {
        this.adItemData = adItemData;
        return this;
    }

    public FeedbackDialog setFeedbackListener(FeedbackListener feedbackListener) {
        this.feedbackListener = feedbackListener;
        return this;
    }
}
