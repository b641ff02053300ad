/*
 * Base Activity whose onCreate calls setupContent once, after the super call and storing itself as
 * context.
 */
package com.test.module_vivoad.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setupContent();
    }

    protected abstract void setupContent();
}
