/*
 * Dagger component that depends on AppComponent for the API and injects MainNavFragment.
 */
package com.mitaza.taxi.user.component;

import com.mitaza.taxi.user.ui.fragment.MainNavFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface MainComponent {

    void inject(MainNavFragment fragment);
}
