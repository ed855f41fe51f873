package io.galvafen.movie.model;

import io.galvafen.movie.entity.Celebrity;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.g;

import java.util.ArrayList;
import java.util.List;

/**
 * DB Model
 */
public class RealmCelebrity extends RealmObject implements g {
    private String name;
    private RealmAvatar avatar;
    private String nameEn;
    private String alt;
    private String id;
    private boolean director;

    /**
     * Both the celebrity and its avatars must be non-null, because the avatar is converted
     * eagerly.
     */
    public static RealmCelebrity fromCelebrity(Celebrity celebrity) {
        RealmCelebrity realmCelebrity = new RealmCelebrity();
        realmCelebrity.setAlt(celebrity.getAlt());
        realmCelebrity.setAvatar(RealmAvatar.fromAvatar(celebrity.getAvatars()));
        realmCelebrity.setDirector(celebrity.isDirector());
        realmCelebrity.setId(celebrity.getId());
        realmCelebrity.setName(celebrity.getName());
        // name_en on the entity maps to nameEn here.
        realmCelebrity.setNameEn(celebrity.getName_en());
        return realmCelebrity;
    }

    /**
     * A stored celebrity with no avatar throws here, because toAvatar dereferences it.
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
     * Appends to the given list without clearing it, so a second call duplicates entries; returns
     * the same list.
     */
    public static RealmList<RealmCelebrity> fromCelebrityList(List<Celebrity> celebrityList, RealmList<RealmCelebrity> realmCelebrityList) {
        for (Celebrity celebrity : celebrityList) {
            realmCelebrityList.add(fromCelebrity(celebrity));
        }
        return realmCelebrityList;
    }

    /**
     * Always returns a new list, which is empty for empty input, in stored order.
     */
    public static List<Celebrity> toCelebrityList(RealmList<RealmCelebrity> realmCelebrityList) {
        List<Celebrity> celebrityList = new ArrayList<>();
        for (RealmCelebrity realmCelebrity : realmCelebrityList) {
            celebrityList.add(toCelebrity(realmCelebrity));
        }
        return celebrityList;
    }

    public String getName() {
        return g();
    }

    public void setAvatar(RealmAvatar avatar) {
        b(avatar);
    }

    public void setName(String name) {
        e(name);
    }

    public void setDirector(boolean director) {
        b(director);
    }

    public RealmAvatar getAvatar() {
        return h();
    }

    /**
     * b(RealmAvatar) and b(boolean) differ only by parameter type.
     */
    @Override
    public void b(RealmAvatar avatar1) {
        avatar = avatar1;
    }

    public void setNameEn(String nameEn) {
        f(nameEn);
    }

    @Override
    public void b(boolean director1) {
        director = director1;
    }

    public String getNameEn() {
        return i();
    }

    public void setAlt(String alt) {
        g(alt);
    }

    /**
     * g(String) writes alt, but g() reads name; match accessors by field, not by letter.
     */
    @Override
    public void g(String alt1) {
        alt = alt1;
    }

    public String getAlt() {
        return j();
    }

    public void setId(String id) {
        h(id);
    }

    /**
     * h(String) writes id, but h() returns the avatar.
     */
    @Override
    public void h(String id1) {
        id = id1;
    }

    public String getId() {
        return k();
    }

    public boolean isDirector() {
        return l();
    }

    @Override
    public void e(String name1) {
        name = name1;
    }

    @Override
    public void f(String nameEn1) {
        nameEn = nameEn1;
    }

    @Override
    public String g() {
        return name;
    }

    @Override
    public RealmAvatar h() {
        return avatar;
    }

    @Override
    public String i() {
        return nameEn;
    }

    @Override
    public String j() {
        return alt;
    }

    @Override
    public String k() {
        return id;
    }

    @Override
    public boolean l() {
        return director;
    }
}
