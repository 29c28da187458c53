/*
 * Drives the drawer from cached login data and server replies. initDatas draws the name and avatar
 * from CacheManager. configViews registers for events and asks UserInfoPresenter for fresh data,
 * and showUserInfo writes that reply into the cache before redrawing from it. Taps are gated on
 * login: a logged-out tap posts NoLoginEvent instead of navigating. attachView dereferences the
 * injected presenters, so setupActivityComponent must have run first.
 */
package com.mitaza.taxi.user.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitaza.taxi.user.R;
import com.mitaza.taxi.user.base.BaseFragment;
import com.mitaza.taxi.user.bean.ShareProxyBean;
import com.mitaza.taxi.user.bean.UserInfoBean;
import com.mitaza.taxi.user.bean.support.NoLoginEvent;
import com.mitaza.taxi.user.bean.support.SignOutEvent;
import com.mitaza.taxi.user.bean.support.UserInfoEditEvent;
import com.mitaza.taxi.user.bean.support.UserInfoEvent;
import com.mitaza.taxi.user.component.AppComponent;
import com.mitaza.taxi.user.component.DaggerMainComponent;
import com.mitaza.taxi.user.manager.CacheManager;
import com.mitaza.taxi.user.ui.activity.AboutActivity;
import com.mitaza.taxi.user.ui.activity.AccountActivity;
import com.mitaza.taxi.user.ui.activity.FeedBackActivity;
import com.mitaza.taxi.user.ui.activity.IncomeActivity;
import com.mitaza.taxi.user.ui.activity.LawActivity;
import com.mitaza.taxi.user.ui.activity.MyTravelActivity;
import com.mitaza.taxi.user.ui.activity.SettingsActivity;
import com.mitaza.taxi.user.ui.activity.ShareActivity;
import com.mitaza.taxi.user.ui.activity.WalletActivity;
import com.mitaza.taxi.user.ui.activity.WantAgentActivity;
import com.mitaza.taxi.user.ui.contract.ShareProxyContract;
import com.mitaza.taxi.user.ui.contract.UserInfoContract;
import com.mitaza.taxi.user.ui.presenter.LogoutPresenter;
import com.mitaza.taxi.user.ui.presenter.ProxyPresenter;
import com.mitaza.taxi.user.ui.presenter.UserInfoPresenter;
import com.mitaza.taxi.user.widget.dialog.CustomDialogUtils;
import com.bumptech.glide.Glide;
import com.yuyh.easyadapter.glide.GlideCircleTransform;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Side drawer showing the signed-in user's name, avatar and agent level, and sending drawer taps
 * to other screens. It is the view for three presenters. Every request path shows the progress
 * dialog, and every presenter callback dismisses it.
 */
public class MainNavFragment extends BaseFragment implements UserInfoContract.View, ShareProxyContract.View {

    /**
     * These three presenters are filled by MainNavFragment_MembersInjector from its providers and
     * stay null until setupActivityComponent injects them.
     */
    @Inject
    UserInfoPresenter mPresenter;
    @Inject
    LogoutPresenter logoutPresenter;
    @Inject
    ProxyPresenter proxyPresenter;


    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_agent_level)
    TextView tvAgentLevel;
    @Bind(R.id.ll_agent_level)
    LinearLayout llAgentLevel;

    public static MainNavFragment newInstance() {
        return new MainNavFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_drawer;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component on top of the app component and injects the three presenter
        // fields.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
        // User info comes back through showUserInfo and proxy queries through showProxyResult.
        mPresenter.attachView(this);
        logoutPresenter.attachView(this);
        proxyPresenter.attachView(this);
    }

    @Override
    public void initDatas() {
        // This draws from the cache only. Fresh values arrive later through showUserInfo, which
        // overwrites the same cache keys and redraws.
        if(CacheManager.getInstance().isLogin()){
            setName();
            setAvatar();
        }
    }

    private void setAvatar() {
        // The cached avatar address has no scheme
        Glide.with(mContext)
                .load("http:" + CacheManager.getInstance().getAvatar())
                .placeholder(R.drawable.user_head_def)
                .transform(new GlideCircleTransform(mContext))
                .into(ivHead);
    }

    private void setName() {
        tvName.setText(CacheManager.getInstance().getNickName());
    }

    @Override
    public void configViews() {
        // This is paired with the unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        getUserInfoTask();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both clean-ups sit together, so no subscriber method runs against the cleared view
        // fields on the main thread.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfoEvent(UserInfoEvent event) {
        // A refresh request goes through the same login check and progress dialog as the first
        // load.
        getUserInfoTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfoEditEvent(UserInfoEditEvent event) {
        // Type 0 redraws the avatar and type 1 the name, both read from the cache, so the sender
        // must already have saved the new value. Any other type is ignored.
        switch (event.type) {
            case 0:
                setAvatar();
                break;
            case 1:
                setName();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSignOutEvent(SignOutEvent event){
        // Restores the logged-out look without reading the cache: the edit-head icon, the no-login
        // text, and a hidden agent row.
        ivHead.setImageResource(R.drawable.btn_modify_head);
        tvName.setText(getResources().getString(R.string.navi_no_login));
        llAgentLevel.setVisibility(View.GONE);
    }

    public void getUserInfoTask() {
        // When logged out, no request is sent and no dialog is shown, so nothing waits for a
        // dismiss.
        if (CacheManager.getInstance().isLogin()) {
            showDialog();
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        dismissDialog();
        // A nonzero code leaves both the drawer and the cache unchanged; the dialog was already
        // dismissed above.
        if (bean.code == 0) {

                // The cache is written first because setName and setAvatar read from it, not from
                // bean.
                CacheManager.getInstance().saveAvatar(bean.getData().getAvatar());
                CacheManager.getInstance().saveNickName(bean.getData().getNickname());
                setName();
                setAvatar();
                llAgentLevel.setVisibility(View.VISIBLE);
                // Levels 0, 1 and 2 each get a fixed label. Any other level leaves the earlier
                // label text in place, even though the row was just made visible.
                switch (bean.getData().getAgent_level()) {
                    case 0:
                        tvAgentLevel.setText("普通会员");
                        break;
                    case 1:
                        tvAgentLevel.setText("代理商");
                        break;
                    case 2:
                        tvAgentLevel.setText("合伙人");
                        break;
                    default:
                        break;
                }
        }
    }

    @Override
    public void showError() {
        dismissDialog();
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @OnClick({R.id.iv_head, R.id.ll_my_order, R.id.ll_my_wallet, R.id.ll_my_settings_law, R.id.ll_my_settings, R.id.ll_my_settings1, R.id.ll_my_settings2, R.id.ll_my_settings3, R.id.ll_my_share, R.id.ll_my_record, R.id.ll_my_service, R.id.ll_my_agent})
    public void onClick(View view) {
        // Every listed tap, the avatar included, needs login. When logged out, the tap only posts
        // NoLoginEvent for whichever subscriber handles it.
        if (!CacheManager.getInstance().isLogin()) {
            EventBus.getDefault().post(new NoLoginEvent());
            return;
        } else {
            switch (view.getId()) {
                case R.id.iv_head:
                    AccountActivity.startActivity(mContext);
                    break;
                case R.id.ll_my_order:
                    MyTravelActivity.startActivity(mContext);
                    break;
                case R.id.ll_my_wallet:
                    WalletActivity.startActivity(mContext);
                    break;
                case R.id.ll_my_settings:
                    SettingsActivity.startActivity(mContext);
                    break;
                case R.id.ll_my_share:
                    ShareActivity.startActivity(mContext);
                    break;
                case R.id.ll_my_settings_law:
                    LawActivity.startActivity(mContext);
                    break;

                case R.id.ll_my_settings1:
                    FeedBackActivity.startActivity(mContext);
                    break;

                case R.id.ll_my_settings2:
                    AboutActivity.startActivity(mContext);
                    break;

                case R.id.ll_my_settings3:
                    // Logout asks for confirmation first. Submit shows the progress dialog, sends
                    // the logout request with the cached user id and hides the confirmation;
                    // cancel only hides it.
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_logout, null);
                    CustomDialogUtils.showCustomViewDialog(mContext, dialogView, true);
                    dialogView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog();
                            logoutPresenter.getLogoutResult(CacheManager.getInstance().getUserId());
                            CustomDialogUtils.hideDialog();

                        }
                    });
                    dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialogUtils.hideDialog();
                        }
                    });
                    break;
                case R.id.ll_my_agent:
                    // The progress dialog stays up until a presenter callback, such as
                    // showProxyResult, dismisses it.
                    showDialog();
                    proxyPresenter.getProxyResult();
                    break;

            }
        }


    }

    @Override
    public void showProxyResult(ShareProxyBean bean) {
        dismissDialog();
        if(bean.code == 0){
            // Agent level 0 opens WantAgentActivity with the whole reply and a 0 argument, and any
            // other level opens the income screen. A nonzero code does nothing beyond the dismiss
            // above.
            if(bean.getData().getAgent_level() == 0){
                WantAgentActivity.startActivity(mContext,bean, 0);
            }else{
                IncomeActivity.startActivity(mContext);
            }
        }

    }
}
