/*
 * Plain stand-in for an internal of the vivo ad SDK (banner ads), which no public registry serves.
 * No screen of this app shows a banner; this holds only what the banner listeners in
 * com.vivo.ad.banner touch, so that they build.
 */
package com.vivo.mobilead.util;

import com.vivo.ad.model.ADItemData;

public class ReportUtil {
    public static void reportMaterialRequest(String type, ADItemData data, int result) {
        VADLog.d("ReportUtil", "material request " + type + " result " + result);
    }
}
