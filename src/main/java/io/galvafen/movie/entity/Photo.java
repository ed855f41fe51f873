package io.galvafen.movie.entity;

/**
 * A photo of a subject or celebrity; image is its URL.
 */
public class Photo {
    private String image;
    private String createdAt;
    private Author author;

    public String getImage() {
        return image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Author getAuthor() {
        return author;
    }
}
