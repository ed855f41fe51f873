/*
 * Listener with one argument-free method, onDone, for implementers to handle.
 */
package io.galvafen.movie.callback;

public interface DoneCallback {
    void onDone();
}
