/*
 * Fetches the proxy answer for the cached user id and hands it to the view whatever its code.
 * showError covers non-2xx statuses and network failures. attachView must come first, because the
 * method references bind the view when getProxyResult runs.
 */
package com.mitaza.taxi.user.ui.presenter;

import com.mitaza.taxi.user.api.TaxiApi;
import com.mitaza.taxi.user.manager.CacheManager;
import com.mitaza.taxi.user.ui.contract.ShareProxyContract;

import javax.inject.Inject;

public class ProxyPresenter {

    private final TaxiApi api;
    private ShareProxyContract.View view;

    @Inject
    public ProxyPresenter(TaxiApi api) {
        this.api = api;
    }

    public void attachView(ShareProxyContract.View view) {
        this.view = view;
    }

    public void getProxyResult() {
        // With no cached id, Retrofit omits the null query parameter, so the request carries no
        // user_id.
        api.getProxy(CacheManager.getInstance().getUserId())
                .enqueue(new ViewCallback<>(view::showProxyResult, view::showError));
    }
}
