/*
 * Realm-stored wrapper around one genre name; the static helpers turn a list of name strings into
 * RealmGenre entries and back.
 */
package io.galvafen.movie.model;

import io.realm.RealmGenreRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * DB Model
 */
public class RealmGenre extends RealmObject implements RealmGenreRealmProxyInterface {
    private String name;

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    public RealmGenre() {
    }

    /**
     * Writes the field directly instead of through realmSet$, which has the same effect on a new
     * unmanaged object.
     */
    public RealmGenre(String name) {
        this.name = name;
    }

    /**
     * Appends one new RealmGenre per string to the given list and returns that same list, without
     * clearing the list or removing duplicates; for example, ["Drama", "Drama"] adds two entries.
     */
    public static RealmList<RealmGenre> fromGenreNames(List<String> genres, RealmList<RealmGenre> realmGenres) {
        for (String genre : genres) {
            realmGenres.add(new RealmGenre(genre));
        }
        return realmGenres;
    }

    /**
     * Names come back in list order, and empty input gives an empty list.
     */
    public static List<String> toGenreNames(RealmList<RealmGenre> realmGenres) {
        List<String> genres = new ArrayList<>();
        for (RealmGenre realmGenre : realmGenres) {
            genres.add(realmGenre.getName());
        }
        return genres;
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }
}
