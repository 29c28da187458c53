/*
 * Drawer screen that startActivity launches through ScreenActivity.start with the caller's
 * Context.
 */
package com.mitaza.taxi.user.ui.activity;

import android.content.Context;

public class AccountActivity extends ScreenActivity {

    public static void startActivity(Context context) {
        start(context, AccountActivity.class);
    }
}
