/*
 * Listener with one argument-free method, onCancel, for implementers to handle.
 */
package io.galvafen.movie.callback;

public interface CancelCallback {
    void onCancel();
}
