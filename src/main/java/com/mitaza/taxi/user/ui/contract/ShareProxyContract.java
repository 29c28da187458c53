/*
 * Callbacks for the proxy request: showProxyResult on an HTTP success, showError otherwise.
 */
package com.mitaza.taxi.user.ui.contract;

import com.mitaza.taxi.user.bean.ShareProxyBean;

public interface ShareProxyContract {

    interface View {
        void showProxyResult(ShareProxyBean bean);

        void showError();

        void complete();
    }
}
