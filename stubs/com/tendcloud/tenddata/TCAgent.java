/*
 * Stand-in for the TalkingData analytics SDK (TCAgent), which no public registry serves.
 * It sends nothing anywhere: it keeps every page and event it is given in EVENTS, which a test
 * can read, and writes one log line for each.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TCAgent {
    public static boolean LOG_ON = true;
    /** What the app reported, one line each: "event:<id>", "event:<id>:<label>:<map>", "pageStart:<name>"... */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());
    private static String appId;

    public static void init(Context context, String id, String channel) {
        appId = id;
        record("init:" + id + ":" + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
        record("reportUncaughtExceptions:" + report);
    }

    public static void onPageStart(Context context, String page) {
        record("pageStart:" + page);
    }

    public static void onPageEnd(Context context, String page) {
        record("pageEnd:" + page);
    }

    public static void onEvent(Context context, String eventId) {
        record("event:" + eventId);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> map) {
        record("event:" + eventId + ":" + label + ":" + map);
    }

    private static void record(String line) {
        EVENTS.add(line);
        Log.i("TCAgent", appId + " " + line);
    }
}
