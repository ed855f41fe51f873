package io.galvafen.movie.callback;

/**
 * Base callback
 */
public interface Callback {
}
