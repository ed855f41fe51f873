/*
 * Realm-stored copy of a Celebrity: name, English name, alt, id, director flag and a nested
 * RealmAvatar. Static converters map single objects and lists between the entity and this model,
 * and the avatar goes through RealmAvatar's converters. As in the other models, the public
 * accessors route through realmGet$/realmSet$ so a managed proxy can take over storage.
 */
package io.galvafen.movie.model;

import io.galvafen.movie.entity.Celebrity;
import io.realm.RealmCelebrityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * DB Model
 */
public class RealmCelebrity extends RealmObject implements RealmCelebrityRealmProxyInterface {
    private String name;
    private RealmAvatar avatar;
    private String nameEn;
    private String alt;
    private String id;
    /**
     * This is a primitive boolean, so an unmanaged object starts with it false.
     */
    private boolean director;

    /**
     * Makes a new unmanaged object. The entity's getAvatars must be non-null because
     * RealmAvatar.fromAvatar dereferences it, and the entity field name_en maps to nameEn.
     */
    public static RealmCelebrity fromCelebrity(Celebrity celebrity) {
        RealmCelebrity realmCelebrity = new RealmCelebrity();
        realmCelebrity.setAlt(celebrity.getAlt());
        realmCelebrity.setAvatar(RealmAvatar.fromAvatar(celebrity.getAvatars()));
        realmCelebrity.setDirector(celebrity.isDirector());
        realmCelebrity.setId(celebrity.getId());
        realmCelebrity.setName(celebrity.getName());
        realmCelebrity.setNameEn(celebrity.getName_en());
        return realmCelebrity;
    }

    /**
     * Reverses fromCelebrity; a stored celebrity whose avatar is null throws NullPointerException
     * inside RealmAvatar.toAvatar.
     */
    public static Celebrity toCelebrity(RealmCelebrity realmCelebrity) {
        Celebrity celebrity = new Celebrity();
        celebrity.setAlt(realmCelebrity.getAlt());
        celebrity.setAvatars(RealmAvatar.toAvatar(realmCelebrity.getAvatar()));
        celebrity.setDirector(realmCelebrity.isDirector());
        celebrity.setId(realmCelebrity.getId());
        celebrity.setName(realmCelebrity.getName());
        celebrity.setName_en(realmCelebrity.getNameEn());
        return celebrity;
    }

    /**
     * Appends to the list passed in without clearing it and returns that same list. For example, a
     * list holding one entry that is given two celebrities ends with three, and calling it twice
     * with the same source doubles the added entries.
     */
    public static RealmList<RealmCelebrity> fromCelebrityList(List<Celebrity> celebrityList, RealmList<RealmCelebrity> realmCelebrityList) {
        for (Celebrity celebrity : celebrityList) {
            realmCelebrityList.add(fromCelebrity(celebrity));
        }
        return realmCelebrityList;
    }

    /**
     * Always returns a new ArrayList in iteration order; an empty RealmList gives an empty list.
     */
    public static List<Celebrity> toCelebrityList(RealmList<RealmCelebrity> realmCelebrityList) {
        List<Celebrity> celebrityList = new ArrayList<>();
        for (RealmCelebrity realmCelebrity : realmCelebrityList) {
            celebrityList.add(toCelebrity(realmCelebrity));
        }
        return celebrityList;
    }

    public String getName() {
        return realmGet$name();
    }

    public void setAvatar(RealmAvatar avatar) {
        realmSet$avatar(avatar);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setDirector(boolean director) {
        realmSet$director(director);
    }

    public RealmAvatar getAvatar() {
        return realmGet$avatar();
    }

    @Override
    public void realmSet$avatar(RealmAvatar avatar) {
        this.avatar = avatar;
    }

    public void setNameEn(String nameEn) {
        realmSet$nameEn(nameEn);
    }

    @Override
    public void realmSet$director(boolean director) {
        this.director = director;
    }

    public String getNameEn() {
        return realmGet$nameEn();
    }

    public void setAlt(String alt) {
        realmSet$alt(alt);
    }

    @Override
    public void realmSet$alt(String alt) {
        this.alt = alt;
    }

    public String getAlt() {
        return realmGet$alt();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    public String getId() {
        return realmGet$id();
    }

    public boolean isDirector() {
        return realmGet$director();
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmAvatar realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public String realmGet$alt() {
        return alt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$director() {
        return director;
    }
}
