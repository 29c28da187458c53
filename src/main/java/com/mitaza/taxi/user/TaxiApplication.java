/*
 * Builds one Retrofit client for the server API when the process starts, and exposes it through a
 * static instance so that code without a Context can reach the app component.
 */
package com.mitaza.taxi.user;

import android.app.Application;

import com.mitaza.taxi.user.api.TaxiApi;
import com.mitaza.taxi.user.component.AppComponent;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TaxiApplication extends Application {

    private static TaxiApplication sInstance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that getInstance, which CacheManager and BaseFragment use, returns this
        // application once onCreate has run.
        sInstance = this;
        final TaxiApi api = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TaxiApi.class);
        // The component is a lambda over this one api, so every getTaxiApi caller shares the same
        // client.
        appComponent = () -> api;
    }

    public static TaxiApplication getInstance() {
        return sInstance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
