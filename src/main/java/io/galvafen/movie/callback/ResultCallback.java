/*
 * Generic listener that receives one value of type T through onResult and extends the empty
 * Callback interface.
 */
package io.galvafen.movie.callback;

public interface ResultCallback<T> extends Callback {
    void onResult(T data);
}
