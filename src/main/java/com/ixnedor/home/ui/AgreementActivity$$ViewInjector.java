/*
 * Binds AgreementActivity's views and click handlers. inject looks up each view by id from the
 * source, casts it into the matching target field, and wraps click handlers in
 * DebouncingOnClickListener. reset clears the fields. findRequiredView throws when an id is
 * absent, and its description string names the binding in that error.
 */
package com.ixnedor.home.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.hnhys.csjrj.vivo.R;

public class AgreementActivity$$ViewInjector {
    public static void inject(Finder finder, final AgreementActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_title_4, "field 'rl_title_4'");
        target.rl_title_4 = (RelativeLayout) view;
        // This layout is both stored as a field and given the goToFinish click handler.
        view = finder.findRequiredView(source, R.id.rl_back4, "field 'rl_back4' and method 'goToFinish'");
        target.rl_back4 = (RelativeLayout) view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View p0) {
                    target.goToFinish();
                }
            }
        );
        view = finder.findRequiredView(source, R.id.tx_title4, "field 'tx_title4'");
        target.tx_title4 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tx_agreement_info, "field 'tx_agreement_info'");
        target.tx_agreement_info = (TextView) view;
        // The OK button has no field, only a listener, so reset leaves it alone.
        view = finder.findRequiredView(source, R.id.btn_agreement_ok, "method 'goToFinish_btn'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View p0) {
                    target.goToFinish_btn();
                }
            }
        );
    }

    /**
     * Clears only the four view fields, and the click listeners stay on the views.
     */
    public static void reset(AgreementActivity target) {
        target.rl_title_4 = null;
        target.rl_back4 = null;
        target.tx_title4 = null;
        target.tx_agreement_info = null;
    }
}
