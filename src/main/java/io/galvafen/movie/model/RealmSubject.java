/*
 * Realm-stored summary of a Subject, keeping its title, id, large image URL, average rating,
 * genres, cast, and the time it was written. fromSubject fills an existing object from a Subject
 * and stamps that time; toSubject rebuilds a Subject from the stored fields through the RealmGenre
 * and RealmCelebrity converters. The two are not exact inverses: image sizes other than large and
 * every rating field except the average are dropped, and updatedAt is not copied back.
 */
package io.galvafen.movie.model;

import io.galvafen.movie.entity.Image;
import io.galvafen.movie.entity.Rating;
import io.galvafen.movie.entity.Subject;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmSubjectRealmProxyInterface;

/**
 * DB Model
 */
public class RealmSubject extends RealmObject implements RealmSubjectRealmProxyInterface {
    private String imageUrl;
    private String title;
    private String id;
    private double rating;
    private long updatedAt;
    /**
     * Both lists start empty rather than null so that fromSubject can append to them on an
     * unmanaged object.
     */
    private RealmList<RealmGenre> genres = new RealmList<>();
    private RealmList<RealmCelebrity> casts = new RealmList<>();

    public static Subject toSubject(RealmSubject realmSubject) {
        Subject subject = new Subject();
        subject.setTitle(realmSubject.getTitle());
        subject.setId(realmSubject.getId());
        subject.setCasts(RealmCelebrity.toCelebrityList(realmSubject.getCasts()));
        // Only the large URL is restored, because it is the only image size stored.
        subject.setImages(new Image().setLarge(realmSubject.getImageUrl()));
        subject.setRating(new Rating().setAverage(realmSubject.getRating()));
        subject.setGenres(RealmGenre.toGenreNames(realmSubject.getGenres()));
        return subject;
    }

    /**
     * Fills and returns the given realmSubject, and a null subject leaves it unchanged; the
     * subject's images and rating must be non-null. For example, a subject with average 8.5 and
     * genres ["Drama", "Crime"] stores rating 8.5 and appends two RealmGenre entries in that
     * order.
     */
    public static RealmSubject fromSubject(RealmSubject realmSubject, Subject subject) {
        if (subject != null) {
            realmSubject.setId(subject.getId());
            realmSubject.setTitle(subject.getTitle());
            realmSubject.setImageUrl(subject.getImages().getLarge());
            realmSubject.setRating(subject.getRating().getAverage());
            // Set to the current wall-clock time in milliseconds on every fill, so it records when
            // this copy was last written.
            realmSubject.setUpdatedAt(System.currentTimeMillis());
            // Genres and cast are appended, not replaced, so filling the same object twice from
            // one subject leaves each genre and each cast member listed twice.
            RealmGenre.fromGenreNames(subject.getGenres(), realmSubject.getGenres());
            RealmCelebrity.fromCelebrityList(subject.getCasts(), realmSubject.getCasts());
        }
        return realmSubject;
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setRating(double rating) {
        realmSet$rating(rating);
    }

    /**
     * There is no public getter; realmGet$updatedAt() reads this value.
     */
    public void setUpdatedAt(long updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public double getRating() {
        return realmGet$rating();
    }

    public RealmList<RealmGenre> getGenres() {
        return realmGet$genres();
    }

    public RealmList<RealmCelebrity> getCasts() {
        return realmGet$casts();
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$rating() {
        return rating;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public RealmList<RealmGenre> realmGet$genres() {
        return genres;
    }

    @Override
    public RealmList<RealmCelebrity> realmGet$casts() {
        return casts;
    }
}
