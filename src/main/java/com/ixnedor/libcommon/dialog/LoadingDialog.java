/*
 * Centered loading dialog that shows the "loading" string resource and an optional close icon. The
 * constructor places the window in the center with no dimming, reads the message and stores the
 * cancelable flag. onCreate then inflates the layout, finds the views and attaches the click
 * listener, so the flag is fixed before the views read it. When cancelable is false, the close
 * icon is hidden and its clicks do not dismiss the dialog.
 */
package com.ixnedor.libcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;

public class LoadingDialog extends Dialog implements View.OnClickListener {


    public ImageView deleteImage;
    private TextView messageText;
    private Context context = null;
    private String message = "";//提示文字
    /**
     * Separate from Dialog.setCancelable; it controls only the close icon and its click handling.
     */
    private boolean cancelable = true;//设置弹窗是否可以手动隐藏

    public LoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.MyDialogStyle);

        this.context = context;
        Window w = getWindow();
        WindowManager.LayoutParams wl = w.getAttributes();

        w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.gravity = Gravity.CENTER;
        // A dim amount of 0 keeps the content behind fully visible even though FLAG_DIM_BEHIND is
        // set.
        wl.dimAmount = 0.0f;
        w.setAttributes(wl);

        message = context.getResources().getString(R.string.loading);
        this.cancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_load);

        initViews();
        bindListeners();
        initExtra();
    }

    private void initViews() {
        messageText = (TextView) findViewById(R.id.loading_message);
        deleteImage = (ImageView) findViewById(R.id.img_delete);

        // Only messageText is null-checked, so the layout must contain img_delete or the
        // visibility call below throws.
        if (messageText != null) {
            messageText.setText(message);
        }

        if (!cancelable) {
            deleteImage.setVisibility(View.GONE);
        } else {
            deleteImage.setVisibility(View.VISIBLE);
        }

    }

    private void bindListeners() {
        deleteImage.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_delete) {
            // Checked again here so dismissal follows the flag even if the public deleteImage
            // field is made visible elsewhere.
            if (cancelable) {
                dismiss();
            }
        }
    }


    private void initExtra() {
    }

}
