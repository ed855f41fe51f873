package io.galvafen.movie.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A review of a subject. content holds the text with <图片N> placeholders for its images.
 * It goes into an Intent as a Parcelable, written as one serialized object.
 */
public class Reviews implements Parcelable, Serializable {
    private String id;
    private String title;
    private String summary;
    private String content;
    private String updatedAt;
    private String subjectId;
    private Author author;

    public static final Creator<Reviews> CREATOR = new Creator<Reviews>() {
        @Override
        public Reviews createFromParcel(Parcel in) {
            return (Reviews) in.readSerializable();
        }

        @Override
        public Reviews[] newArray(int size) {
            return new Reviews[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public Author getAuthor() {
        return author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
