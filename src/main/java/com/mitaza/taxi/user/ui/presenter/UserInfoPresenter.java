/*
 * Loads the cached user's info and passes the bean to showUserInfo whatever its code; showError
 * covers non-2xx statuses and network failures.
 */
package com.mitaza.taxi.user.ui.presenter;

import com.mitaza.taxi.user.api.TaxiApi;
import com.mitaza.taxi.user.manager.CacheManager;
import com.mitaza.taxi.user.ui.contract.UserInfoContract;

import javax.inject.Inject;

public class UserInfoPresenter {

    private final TaxiApi api;
    private UserInfoContract.View view;

    @Inject
    public UserInfoPresenter(TaxiApi api) {
        this.api = api;
    }

    public void attachView(UserInfoContract.View view) {
        this.view = view;
    }

    public void getUserInfo() {
        // The method references bind view at this call, so calling this before attachView throws
        // NullPointerException.
        api.getUserInfo(CacheManager.getInstance().getUserId())
                .enqueue(new ViewCallback<>(view::showUserInfo, view::showError));
    }
}
