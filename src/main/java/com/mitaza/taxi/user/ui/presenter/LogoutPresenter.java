package com.mitaza.taxi.user.ui.presenter;

import com.mitaza.taxi.user.api.TaxiApi;
import com.mitaza.taxi.user.bean.support.SignOutEvent;
import com.mitaza.taxi.user.manager.CacheManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/** Signs a user out at the server; no view is attached, so success is told by SignOutEvent. */
public class LogoutPresenter {

    private final TaxiApi api;

    @Inject
    public LogoutPresenter(TaxiApi api) {
        this.api = api;
    }

    public void getLogoutResult(String userId) {
        api.logout(userId).enqueue(new ViewCallback<>(result -> {
            if (result.code == 0) {
                CacheManager.getInstance().clearLogin();
                EventBus.getDefault().post(new SignOutEvent());
            }
        }, () -> { }));
    }
}
