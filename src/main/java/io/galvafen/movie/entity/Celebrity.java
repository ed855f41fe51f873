/*
 * Holds one cast member or director as parsed, with a getter and setter for each field. Avatar is
 * Serializable as well, so a Celebrity can be serialized as part of a Subject.
 */
package io.galvafen.movie.entity;

import java.io.Serializable;

/**
 * A cast member or director. director is not in the JSON: the app sets it.
 */
public class Celebrity implements Serializable {
    private String id;
    private String name;
    /**
     * Its underscore matches the JSON key name_en as written.
     */
    private String name_en;
    private String alt;
    private Avatar avatars;
    /**
     * False for every parsed celebrity until setDirector marks it true.
     */
    private boolean director;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public Avatar getAvatars() {
        return avatars;
    }

    public void setAvatars(Avatar avatars) {
        this.avatars = avatars;
    }

    public boolean isDirector() {
        return director;
    }

    public void setDirector(boolean director) {
        this.director = director;
    }
}
