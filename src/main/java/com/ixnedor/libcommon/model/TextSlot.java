package com.ixnedor.libcommon.model;

import android.widget.TextView;

/**
 * Plain mutable holder that links rank, points and position values to a label view.
 */
public class TextSlot {
    public int rank;
    public int points;
    public int position;
    public TextView label;
}
