package io.galvafen.movie.model;

import io.galvafen.movie.entity.Avatar;
import io.realm.RealmObject;

/**
 * DB Model Avatar
 */
public class RealmAvatar extends RealmObject implements io.realm.b {
    private String small;
    private String large;
    private String medium;

    /**
     * Copies the three image URLs into a new unmanaged object; a null avatar throws
     * NullPointerException.
     */
    public static RealmAvatar fromAvatar(Avatar avatar) {
        RealmAvatar realmAvatar = new RealmAvatar();
        realmAvatar.setLarge(avatar.getLarge());
        realmAvatar.setMedium(avatar.getMedium());
        realmAvatar.setSmall(avatar.getSmall());
        return realmAvatar;
    }

    /**
     * Builds a plain Avatar from the stored URLs; a null argument throws.
     */
    public static Avatar toAvatar(RealmAvatar realmAvatar) {
        Avatar avatar = new Avatar();
        avatar.setLarge(realmAvatar.getLarge());
        avatar.setMedium(realmAvatar.getMedium());
        avatar.setSmall(realmAvatar.getSmall());
        return avatar;
    }

    /**
     * Public accessors forward to d, e and f; keep each pair on the same field.
     */
    public String getSmall() {
        return d();
    }

    public void setSmall(String small) {
        d(small);
    }

    public String getLarge() {
        return e();
    }

    public void setLarge(String large) {
        e(large);
    }

    public String getMedium() {
        return f();
    }

    public void setMedium(String medium) {
        f(medium);
    }

    @Override
    public String d() {
        return small;
    }

    @Override
    public void d(String small) {
        this.small = small;
    }

    @Override
    public String e() {
        return large;
    }

    @Override
    public void e(String large) {
        this.large = large;
    }

    @Override
    public String f() {
        return medium;
    }

    @Override
    public void f(String medium) {
        this.medium = medium;
    }
}
