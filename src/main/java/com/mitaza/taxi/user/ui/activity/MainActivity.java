/*
 * Hosts the drawer fragment directly in the window's content view.
 */
package com.mitaza.taxi.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.mitaza.taxi.user.ui.fragment.MainNavFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after a restore the FragmentManager re-adds the saved
        // fragment and adding again would stack a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, MainNavFragment.newInstance()).commit();
        }
    }
}
