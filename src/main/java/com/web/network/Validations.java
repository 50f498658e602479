/*
 * Static helpers for network calls: a connectivity check and one shared loading dialog. The dialog
 * lives in a single static field, so each showProgress from any caller is undone by whichever
 * hideProgress runs next in the process.
 */
package com.web.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.web.fwheel.R;

public class Validations {

    public static ProgressDialog progress;

    public static boolean isNetworkAvailable(Context context) {
        // Stays false if the connectivity lookup throws, so a failed lookup reads as offline.
        boolean status = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                status = true;
            } else {
                status = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public static void printLog(String msg) {

    }

    public static void showProgress(Context context) {
        try {
            if (context != null) {
                // An already visible dialog is kept, so repeated calls before hideProgress do not
                // stack dialogs.
                if (progress != null && progress.isShowing()) {
                } else {
                    progress = ProgressDialog.show(context, null, null);
                    // A transparent window background leaves only the custom layout set next
                    // visible.
                    progress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    progress.setContentView(R.layout.loading_dialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
