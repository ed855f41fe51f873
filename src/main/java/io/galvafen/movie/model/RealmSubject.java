package io.galvafen.movie.model;

import io.galvafen.movie.entity.Image;
import io.galvafen.movie.entity.Rating;
import io.galvafen.movie.entity.Subject;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.i;

/**
 * DB Model
 */
public class RealmSubject extends RealmObject implements i {
    private String imageUrl;
    private String title;
    private String id;
    private double rating;
    private long updatedAt;
    /**
     * The lists start non-null so that fromSubject can append without a null check.
     */
    private RealmList<RealmGenre> genres = new RealmList<>();
    private RealmList<RealmCelebrity> casts = new RealmList<>();

    /**
     * Restores only the large image URL and the average rating; updatedAt is not copied back.
     */
    public static Subject toSubject(RealmSubject realmSubject) {
        Subject subject = new Subject();
        subject.setTitle(realmSubject.getTitle());
        subject.setId(realmSubject.getId());
        subject.setCasts(RealmCelebrity.toCelebrityList(realmSubject.getCasts()));
        subject.setImages(new Image().setLarge(realmSubject.getImageUrl()));
        subject.setRating(new Rating().setAverage(realmSubject.getRating()));
        subject.setGenres(RealmGenre.toGenreNames(realmSubject.getGenres()));
        return subject;
    }

    /**
     * Fills the given instance in place and returns it; a null subject leaves it unchanged.
     */
    public static RealmSubject fromSubject(RealmSubject realmSubject, Subject subject) {
        if (subject != null) {
            realmSubject.setId(subject.getId());
            realmSubject.setTitle(subject.getTitle());
            // Images and rating on the subject must be non-null, or this throws.
            realmSubject.setImageUrl(subject.getImages().getLarge());
            realmSubject.setRating(subject.getRating().getAverage());
            // Stamped with the current time on every call, not taken from the subject.
            realmSubject.setUpdatedAt(System.currentTimeMillis());
            // Genres and casts are appended to the existing lists, so refilling the same instance
            // duplicates entries.
            RealmGenre.fromGenreNames(subject.getGenres(), realmSubject.getGenres());
            RealmCelebrity.fromCelebrityList(subject.getCasts(), realmSubject.getCasts());
        }
        return realmSubject;
    }

    public String getImageUrl() {
        return g();
    }

    public void setRating(double rating) {
        b(rating);
    }

    /**
     * There is no public getter; k() reads this value.
     */
    public void setUpdatedAt(long updatedAt) {
        b(updatedAt);
    }

    public void setImageUrl(String imageUrl) {
        d(imageUrl);
    }

    public String getTitle() {
        return h();
    }

    public void setTitle(String title) {
        e(title);
    }

    public String getId() {
        return i();
    }

    public void setId(String id) {
        f(id);
    }

    public double getRating() {
        return j();
    }

    public RealmList<RealmGenre> getGenres() {
        return l();
    }

    public RealmList<RealmCelebrity> getCasts() {
        return m();
    }

    /**
     * b(double) sets rating and b(long) sets updatedAt; an int argument such as b(5) resolves to
     * b(long).
     */
    @Override
    public void b(double rating1) {
        rating = rating1;
    }

    @Override
    public void b(long updatedAt1) {
        updatedAt = updatedAt1;
    }

    @Override
    public void d(String imageUrl1) {
        imageUrl = imageUrl1;
    }

    @Override
    public void e(String title1) {
        title = title1;
    }

    @Override
    public void f(String id1) {
        id = id1;
    }

    @Override
    public String g() {
        return imageUrl;
    }

    @Override
    public String h() {
        return title;
    }

    @Override
    public String i() {
        return id;
    }

    @Override
    public double j() {
        return rating;
    }

    @Override
    public long k() {
        return updatedAt;
    }

    @Override
    public RealmList l() {
        return genres;
    }

    @Override
    public RealmList m() {
        return casts;
    }
}
