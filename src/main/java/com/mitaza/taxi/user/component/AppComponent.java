/*
 * TaxiApplication implements this as a lambda, and DaggerMainComponent reads the API from it for
 * each presenter.
 */
package com.mitaza.taxi.user.component;

import com.mitaza.taxi.user.api.TaxiApi;

/** What the app gives to the screens' components: the one server API. */
public interface AppComponent {

    TaxiApi getTaxiApi();
}
