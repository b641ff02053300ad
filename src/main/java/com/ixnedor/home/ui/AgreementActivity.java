/*
 * Screen that shows the privacy policy text under a title bar. initViews inflates the layout and
 * injects the views, and initData and initTitle then use those fields, so they rely on initViews
 * running first. The back layout and the OK button both close the screen.
 */
package com.ixnedor.home.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.base.BaseTopicEActivity;
import com.ixnedor.libcommon.util.PrivacyPolicy;

public class AgreementActivity extends BaseTopicEActivity {
    @InjectView(R.id.rl_title_4)
    RelativeLayout rl_title_4;
    @InjectView(R.id.rl_back4)
    RelativeLayout rl_back4;
    @InjectView(R.id.tx_title4)
    TextView tx_title4;
    @InjectView(R.id.tx_agreement_info)
    TextView tx_agreement_info;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_agreement);
        // Fills the annotated fields through the generated injector. Before this call they are
        // null.
        ButterKnife.inject(this);
    }

    @Override
    public void initData() {
        rl_title_4.setVisibility(View.VISIBLE);
        rl_back4.setVisibility(View.VISIBLE);
        tx_title4.setVisibility(View.VISIBLE);
        // context is inherited from the base activity.
        tx_title4.setText(context.getResources().getString(R.string.agreement));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initTitle() {
        // Despite the method name, this sets the body text, not the title.
        tx_agreement_info.setText(PrivacyPolicy.privacyPolicyText);
    }

    @Override
    public void onclick(View view) {

    }

    /**
     * The injector wires this click, wrapped in a debouncing listener.
     */
    @OnClick(R.id.rl_back4)
    public void goToFinish() {
        finish();
    }

    @OnClick(R.id.btn_agreement_ok)
    public void goToFinish_btn() {
        finish();
    }
}
