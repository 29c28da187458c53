/*
 * Adapts Retrofit's two-method Callback to one result action and one error action. On Android,
 * Retrofit runs both methods on the main thread.
 */
package com.mitaza.taxi.user.ui.presenter;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands on the bean of a successful call, else runs the error action. */
class ViewCallback<T> implements Callback<T> {

    private final Consumer<T> onResult;
    private final Runnable onError;

    ViewCallback(Consumer<T> onResult, Runnable onError) {
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // True for any HTTP 2xx status, so a 200 answer with a non-zero code still goes to
        // onResult and callers must check code.
        if (response.isSuccessful()) {
            // body() is null for a 204 or 205 answer and is passed on unchanged.
            onResult.accept(response.body());
        } else {
            onError.run();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError.run();
    }
}
