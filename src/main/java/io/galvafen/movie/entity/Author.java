package io.galvafen.movie.entity;

import java.io.Serializable;

/**
 * Writer of a review, comment or photo, JSON author{id,name,avatar}.
 */
public class Author implements Serializable {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
