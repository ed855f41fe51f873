/*
 * Keeps two poster sizes. setLarge returns this, so new Image().setLarge(url) builds one in a
 * single expression.
 */
package io.galvafen.movie.entity;

import java.io.Serializable;

/**
 * Poster URLs of a subject, JSON images{small,medium,large}.
 */
public class Image implements Serializable {
    private String medium;
    private String large;

    public String getMedium() {
        return medium;
    }

    public String getLarge() {
        return large;
    }

    /**
     * Returns the same object for chaining.
     */
    public Image setLarge(String large) {
        this.large = large;
        return this;
    }
}
