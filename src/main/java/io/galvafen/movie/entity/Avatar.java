/*
 * Keeps three sizes of one celebrity photo URL, each read and written through a plain getter and
 * setter. A size missing from the JSON stays null.
 */
package io.galvafen.movie.entity;

import java.io.Serializable;

/**
 * Photo URLs of a celebrity, JSON avatars{small,medium,large}.
 */
public class Avatar implements Serializable {
    private String small;
    private String medium;
    private String large;

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}
