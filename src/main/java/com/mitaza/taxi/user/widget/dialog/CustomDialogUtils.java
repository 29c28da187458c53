/*
 * Keeps at most one custom-view dialog for the whole app. Each show first dismisses the previous
 * dialog, so calls replace rather than stack.
 */
package com.mitaza.taxi.user.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CustomDialogUtils {

    /**
     * Static, so it keeps the dialog, and with it the dialog's Context, reachable until hideDialog
     * runs.
     */
    private static Dialog dialog;

    public static void showCustomViewDialog(Context context, View view, boolean cancelable) {
        hideDialog();
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
