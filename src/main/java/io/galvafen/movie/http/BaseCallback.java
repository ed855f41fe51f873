/*
 * Maps Retrofit's two callbacks onto three. A 2xx response calls onSuccess with the body. Any
 * other response calls onFailure with the code and message, and a network error calls onFailure
 * with its message. onFinish runs last on every path.
 */
package io.galvafen.movie.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a Retrofit answer into onSuccess or onFailure, then onFinish. A cancelled call only
 * finishes.
 */
public abstract class BaseCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // A 2xx without content can hand onSuccess a null body.
            onSuccess(response.body());
        } else {
            // A 404 with message Not Found yields "404 Not Found".
            onFailure(response.code() + " " + response.message());
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A cancelled call is not reported as an error; it only reaches onFinish.
        if (!call.isCanceled()) {
            // Calls the String overload, not this method, so there is no recursion.
            onFailure(t.getMessage());
        }
        onFinish();
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);

    public abstract void onFinish();
}
