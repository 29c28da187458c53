/*
 * Injects MainNavFragment's three presenters, each built new over the API from the app component.
 * builder().appComponent(...).build() wires the injector once, and inject then fills a fragment
 * through MainNavFragment_MembersInjector. The BaseFragment part gets a no-op injector, because
 * BaseFragment has no injected fields.
 */
package com.mitaza.taxi.user.component;

import com.mitaza.taxi.user.api.TaxiApi;
import com.mitaza.taxi.user.base.BaseFragment;
import com.mitaza.taxi.user.ui.fragment.MainNavFragment;
import com.mitaza.taxi.user.ui.fragment.MainNavFragment_MembersInjector;
import com.mitaza.taxi.user.ui.presenter.LogoutPresenter;
import com.mitaza.taxi.user.ui.presenter.ProxyPresenter;
import com.mitaza.taxi.user.ui.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

// Written as Dagger 2.0 generates it: no annotation processor runs here.
public final class DaggerMainComponent implements MainComponent {
  private MembersInjector<MainNavFragment> mainNavFragmentMembersInjector;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The bound receiver is evaluated here, so build() throws NullPointerException if appComponent
    // was never set.
    Provider<TaxiApi> getTaxiApiProvider = builder.appComponent::getTaxiApi;
    // Each lambda creates a new presenter on every injection, so two injected fragments never
    // share a presenter.
    this.mainNavFragmentMembersInjector = MainNavFragment_MembersInjector.create(
        MembersInjectors.<BaseFragment>noOp(),
        () -> new UserInfoPresenter(getTaxiApiProvider.get()),
        () -> new LogoutPresenter(getTaxiApiProvider.get()),
        () -> new ProxyPresenter(getTaxiApiProvider.get()));
  }

  @Override
  public void inject(MainNavFragment fragment) {
    mainNavFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Uses whatever appComponent holds at this moment; see initialize for the unset case.
     */
    public MainComponent build() {
      return new DaggerMainComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }
  }
}
