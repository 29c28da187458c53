/*
 * Unlike the other screens, this one receives the proxy answer and a caller-chosen type as the
 * extras "bean" and "type". The test expects type 0 for a level-0 user.
 */
package com.mitaza.taxi.user.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.mitaza.taxi.user.bean.ShareProxyBean;

public class WantAgentActivity extends ScreenActivity {

    public static void startActivity(Context context, ShareProxyBean bean, int type) {
        context.startActivity(new Intent(context, WantAgentActivity.class)
                .putExtra("bean", bean).putExtra("type", type));
    }
}
