package com.ixnedor.libcommon.model;

import android.widget.TextView;

/**
 * Plain mutable holder for one barrage comment: its slide duration, top margin and slide distance,
 * and its label view.
 */
public class TextSlot {
    public int duration;
    public int topMargin;
    public int distance;
    public TextView label;
}
