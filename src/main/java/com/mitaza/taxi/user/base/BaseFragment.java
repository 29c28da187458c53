/*
 * Base for fragments: it inflates the subclass layout, binds its views, then runs four hooks in a
 * fixed order. These are component setup with the app component, attachView, initDatas and
 * configViews. It also keeps one lazily built progress dialog that subclasses show while a request
 * runs.
 */
package com.mitaza.taxi.user.base;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.mitaza.taxi.user.TaxiApplication;
import com.mitaza.taxi.user.component.AppComponent;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private ProgressDialog dialog;

    public abstract int getLayoutResId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding comes first, so the hooks below find their view fields already set.
        ButterKnife.bind(this, view);
        // Set before the hooks run, so a hook that calls showDialog builds the dialog with a
        // non-null Context.
        mContext = getActivity();
        setupActivityComponent(TaxiApplication.getInstance().getAppComponent());
        attachView();
        initDatas();
        configViews();
        return view;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(mContext);
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
