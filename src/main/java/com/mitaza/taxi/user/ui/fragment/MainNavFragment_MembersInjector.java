/*
 * Fills MainNavFragment's three presenter fields from Dagger providers. It runs the BaseFragment
 * injector first, so base-class members are set before the subclass's. Each injectMembers call
 * takes a new get() from every provider, so whether presenter instances are shared depends on how
 * those providers are scoped. The fields can be assigned directly because they are package-private
 * and this class shares their package.
 */
package com.mitaza.taxi.user.ui.fragment;

import com.mitaza.taxi.user.base.BaseFragment;
import com.mitaza.taxi.user.ui.presenter.LogoutPresenter;
import com.mitaza.taxi.user.ui.presenter.ProxyPresenter;
import com.mitaza.taxi.user.ui.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNavFragment_MembersInjector
    implements MembersInjector<MainNavFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserInfoPresenter> mPresenterProvider;
  private final Provider<LogoutPresenter> logoutPresenterProvider;
  private final Provider<ProxyPresenter> proxyPresenterProvider;

  public MainNavFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<LogoutPresenter> logoutPresenterProvider,
      Provider<ProxyPresenter> proxyPresenterProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert logoutPresenterProvider != null;
    this.logoutPresenterProvider = logoutPresenterProvider;
    assert proxyPresenterProvider != null;
    this.proxyPresenterProvider = proxyPresenterProvider;
  }

  @Override
  public void injectMembers(MainNavFragment instance) {
    // A null instance is rejected up front with an explicit message, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.logoutPresenter = logoutPresenterProvider.get();
    instance.proxyPresenter = proxyPresenterProvider.get();
  }

  /**
   * This static factory is equivalent to the constructor and has the same non-null requirements.
   */
  public static MembersInjector<MainNavFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<LogoutPresenter> logoutPresenterProvider,
      Provider<ProxyPresenter> proxyPresenterProvider) {  
      return new MainNavFragment_MembersInjector(
          supertypeInjector, mPresenterProvider, logoutPresenterProvider, proxyPresenterProvider);
  }
}
