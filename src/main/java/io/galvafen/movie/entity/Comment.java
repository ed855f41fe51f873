/*
 * Holds one short comment as parsed: its text, creation time, useful count and author. Only
 * getters exist, so fields stay as the parser set them. usefulCount is 0 when absent.
 */
package io.galvafen.movie.entity;

/**
 * A short comment on a subject.
 */
public class Comment {
    private String content;
    private String createdAt;
    private int usefulCount;
    private Author author;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getUsefulCount() {
        return usefulCount;
    }

    public Author getAuthor() {
        return author;
    }
}
