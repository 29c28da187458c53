/*
 * Both UserInfoPresenter and LogoutPresenter report to this view; only the logout path calls
 * complete.
 */
package com.mitaza.taxi.user.ui.contract;

import com.mitaza.taxi.user.bean.UserInfoBean;

public interface UserInfoContract {

    interface View {
        void showUserInfo(UserInfoBean bean);

        void showError();

        void complete();
    }
}
