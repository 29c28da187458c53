/*
 * Drawer screen; startActivity launches it through ScreenActivity.start with the caller's Context.
 */
package com.mitaza.taxi.user.ui.activity;

import android.content.Context;

public class LawActivity extends ScreenActivity {

    public static void startActivity(Context context) {
        start(context, LawActivity.class);
    }
}
