/*
 * Parent of the drawer screens, giving them one shared launcher.
 */
package com.mitaza.taxi.user.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** A screen that the drawer opens; its content is not part of this code. */
public class ScreenActivity extends Activity {

    /**
     * Package-private, so code outside this package goes through each screen's own startActivity.
     */
    static void start(Context context, Class<? extends ScreenActivity> screen) {
        context.startActivity(new Intent(context, screen));
    }
}
