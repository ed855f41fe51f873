/*
 * Realm-stored copy of an Avatar's three image URLs, small, medium and large, with static
 * converters in both directions. The public getters and setters go through the realmGet$/realmSet$
 * accessors, which Realm's generated proxy overrides for managed objects, so a managed row reads
 * and writes the database instead of these fields.
 */
package io.galvafen.movie.model;

import io.galvafen.movie.entity.Avatar;
import io.realm.RealmAvatarRealmProxyInterface;
import io.realm.RealmObject;

/**
 * DB Model Avatar
 */
public class RealmAvatar extends RealmObject implements RealmAvatarRealmProxyInterface {
    private String small;
    private String large;
    private String medium;

    /**
     * Builds a new unmanaged object holding all three URLs; a null avatar throws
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
     * Reverses fromAvatar; a null realmAvatar, such as the one from a stored celebrity that has no
     * avatar, throws NullPointerException.
     */
    public static Avatar toAvatar(RealmAvatar realmAvatar) {
        Avatar avatar = new Avatar();
        avatar.setLarge(realmAvatar.getLarge());
        avatar.setMedium(realmAvatar.getMedium());
        avatar.setSmall(realmAvatar.getSmall());
        return avatar;
    }

    public String getSmall() {
        return realmGet$small();
    }

    public void setSmall(String small) {
        realmSet$small(small);
    }

    public String getLarge() {
        return realmGet$large();
    }

    public void setLarge(String large) {
        realmSet$large(large);
    }

    public String getMedium() {
        return realmGet$medium();
    }

    public void setMedium(String medium) {
        realmSet$medium(medium);
    }

    @Override
    public String realmGet$small() {
        return small;
    }

    @Override
    public void realmSet$small(String small) {
        this.small = small;
    }

    @Override
    public String realmGet$large() {
        return large;
    }

    @Override
    public void realmSet$large(String large) {
        this.large = large;
    }

    @Override
    public String realmGet$medium() {
        return medium;
    }

    @Override
    public void realmSet$medium(String medium) {
        this.medium = medium;
    }
}
