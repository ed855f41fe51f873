/*
 * Holds one movie; its private fields are filled when parsed and read back through getters.
 * writeToParcel and CREATOR pair up: the whole object graph is written with writeSerializable and
 * read back with readSerializable. Because of that, every object reachable from the fields must be
 * Serializable, as Image, Rating, Celebrity, Avatar and VideoInfo are.
 */
package io.galvafen.movie.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * A movie. The us_box and weekly lists wrap each movie as {rank, subject}: getSubject unwraps it.
 * It goes into an Intent as a Parcelable (written as one serialized object) or as a Serializable.
 */
public class Subject implements Parcelable, Serializable {
    private String id;
    private String title;
    private Image images;
    private Rating rating;
    private List<String> genres;
    private List<Celebrity> casts;
    private List<Celebrity> directors;
    private String summary;
    private String mainland_pubdate;
    private List<String> countries;
    private List<VideoInfo> trailers;
    /**
     * Set only in wrapped list entries, where the movie's fields sit in this nested object.
     */
    private Subject subject;

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            // The cast holds because writeToParcel writes exactly one Serializable, this object.
            return (Subject) in.readSerializable();
        }

        @Override
        public Subject[] newArray(int size) {
            // Slots start null; the framework fills them.
            return new Subject[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Image getImages() {
        return images;
    }

    public void setImages(Image images) {
        this.images = images;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public List<String> getGenres() {
        return genres;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public List<Celebrity> getCasts() {
        return casts;
    }

    public void setCasts(List<Celebrity> casts) {
        this.casts = casts;
    }

    public List<Celebrity> getDirectors() {
        return directors;
    }

    public String getSummary() {
        return summary;
    }

    public String getMainland_pubdate() {
        return mainland_pubdate;
    }

    public List<String> getCountries() {
        return countries;
    }

    /**
     * The countries joined by "/", e.g. "美国/英国"; "" when there are none.
     */
    public String getCountriesStr() {
        // An empty list gives "" as well, since join adds no separator without elements.
        return countries == null ? "" : TextUtils.join("/", countries);
    }

    public List<VideoInfo> getTrailers() {
        return trailers;
    }

    public Subject getSubject() {
        return subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; the whole object goes in as one serialized value.
        dest.writeSerializable(this);
    }
}
