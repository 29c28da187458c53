/*
 * Sends the logout for a given user id. attachView must come first, because view::showError binds
 * the view when getLogoutResult runs, and a null view throws NullPointerException.
 */
package com.mitaza.taxi.user.ui.presenter;

import com.mitaza.taxi.user.api.TaxiApi;
import com.mitaza.taxi.user.bean.support.SignOutEvent;
import com.mitaza.taxi.user.manager.CacheManager;
import com.mitaza.taxi.user.ui.contract.UserInfoContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/** Signs a user out at the server; success also posts SignOutEvent. */
public class LogoutPresenter {

    private final TaxiApi api;
    private UserInfoContract.View view;

    @Inject
    public LogoutPresenter(TaxiApi api) {
        this.api = api;
    }

    public void attachView(UserInfoContract.View view) {
        this.view = view;
    }

    public void getLogoutResult(String userId) {
        api.logout(userId).enqueue(new ViewCallback<>(result -> {
            // Runs on every HTTP success, even when the code is non-zero, so the view always
            // leaves its waiting state.
            view.complete();
            if (result.code == 0) {
                // The login is cleared before the event is posted, so subscribers already see
                // isLogin false.
                CacheManager.getInstance().clearLogin();
                EventBus.getDefault().post(new SignOutEvent());
            }
        }, view::showError));
    }
}
