/*
 * Abstract ClickableSpan tied to an AgreementDialog that paints link text in the color_linkline
 * resource, with underline on or off chosen by an int style. Subclasses supply onClick.
 */
package com.ixnedor.libcommon.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.hnhys.csjrj.vivo.R;

public abstract class LinkSpan extends ClickableSpan {
    final AgreementDialog dialog;
    private int style;
    private int styleNoUnderline = 0;
    private int styleNoUnderlineAlt = 1;
    private int styleUnderline = 2;
    private int styleUnderlineAlt = 3;

    public LinkSpan(AgreementDialog dialog, int style) {
        this.dialog = dialog;
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (this.style == this.styleNoUnderline) {
            // The color is resolved through the dialog's context each time the span is drawn.
            ds.setColor(dialog.context.getResources().getColor(R.color.color_linkline));
            ds.setUnderlineText(false);
        }

        if (this.style == this.styleNoUnderlineAlt) {
            ds.setColor(dialog.context.getResources().getColor(R.color.color_linkline));
            ds.setUnderlineText(false);
        }

        if (this.style == this.styleUnderline) {
            ds.setColor(dialog.context.getResources().getColor(R.color.color_linkline));
            ds.setUnderlineText(true);
        }

        if (this.style == this.styleUnderlineAlt) {
            ds.setColor(dialog.context.getResources().getColor(R.color.color_linkline));
            ds.setUnderlineText(true);
        }
    }
}
