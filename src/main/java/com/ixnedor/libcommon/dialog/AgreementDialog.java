/*
 * Shows a centered, dimmed privacy-agreement dialog whose text contains clickable links; refusing
 * exits the app, and agreeing records consent. The constructor sets the window attributes.
 * onCreate then inflates the layout, looks up the views, attaches listeners and builds the text,
 * in that order, because the last two steps need the views found first. Links are
 * AgreementLinkSpan objects that read this dialog's context field to color themselves and open the
 * agreement screen.
 */
package com.ixnedor.libcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.base.MyApplication;
import com.ixnedor.libcommon.util.PrivacyPolicy;

public class AgreementDialog extends Dialog implements View.OnClickListener {

    private TextView infoText;
    private Button refuseButton;
    private Button agreeButton;
    /**
     * Package-visible so that LinkSpan and AgreementLinkSpan can use it for resources and for
     * starting activities.
     */
    Context context = null;

    public AgreementDialog(Context context) {
        super(context, R.style.MyDialogStyle_xy);
        this.context = context;

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.gravity = Gravity.CENTER;
        wl.dimAmount = 0.6f;
        window.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_agreement);

        initViews();
        bindListeners();
        setupText();
    }


    private void initViews() {
        infoText = (TextView) findViewById(R.id.tx_d_a_info);
        refuseButton = (Button) findViewById(R.id.btn_d_a_refuse);
        agreeButton = (Button) findViewById(R.id.btn_d_a_agree);

    }

    private void bindListeners() {
        refuseButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);


        // 消费 LongClick
        infoText.setOnLongClickListener(new ConsumeLongClick(this));


    }

    private void setupText() {

        String msg = PrivacyPolicy.privacyWelcomeText;
        // 获取连接点
        String linkWord = "《隐私协议》";
        // split drops trailing empty pieces, so a link is inserted only between pieces. For
        // example, "A《隐私协议》B" gives ["A","B"] and is rendered as A + link + B.
        String[] txs = msg.split(linkWord);
        infoText.setText("");
        for (int i = 0; i < txs.length; i++) {
            infoText.append(txs[i]);
            if (i < txs.length - 1) {
                infoText.append(makeLink(linkWord));
            }
        }
        infoText.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_d_a_refuse) {
            dismiss();
            // The dialog is dismissed before the app-wide exit is requested.
            MyApplication.getInstance().exitApp();
        } else if (view.getId() == R.id.btn_d_a_agree) {
            // Consent is stored through PrivacyPolicy using the context passed at construction,
            // before the dialog closes.
            PrivacyPolicy.setPrivacyPolicyState(context,true);
            dismiss();
        }
    }


    private SpannableString makeLink(String msg) {
        int len = msg.length();
        SpannableString ss = new SpannableString(msg);

        // Style 0 makes LinkSpan draw the link in the link color with no underline.
        AgreementLinkSpan linkSpan = new AgreementLinkSpan(this, 0);
        ss.setSpan(linkSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

}
