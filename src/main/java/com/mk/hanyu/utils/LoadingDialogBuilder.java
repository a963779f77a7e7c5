package com.mk.hanyu.utils;

import android.app.Dialog;
import android.content.Context;

import com.mk.hanyu.view.LoadingDialog;

/**
 * Gives the app's loading dialog ({@link LoadingDialog}); build, create and createDialog are
 * the same call.
 */
public class LoadingDialogBuilder {

    private final Context context;

    public LoadingDialogBuilder(Context context) {
        this.context = context;
    }

    public Dialog build() {
        return new LoadingDialog(context, 0);
    }

    public Dialog create() {
        return build();
    }

    public Dialog createDialog() {
        return build();
    }
}
