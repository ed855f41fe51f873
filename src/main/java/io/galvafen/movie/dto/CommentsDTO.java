/*
 * Adds three optional lists to the paging counts in BaseDTO. A list whose key is absent from the
 * response stays null, so callers check the one they expect.
 */
package io.galvafen.movie.dto;

import io.galvafen.movie.entity.Comment;
import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.entity.Subject;

import java.util.List;

/**
 * One page of a list response: movies, short comments or reviews.
 */
public class CommentsDTO extends BaseDTO {
    private List<Subject> subjects;
    private List<Comment> comments;
    private List<Reviews> reviews;

    public List<Subject> getSubjects() {
        return subjects;
    }

    /**
     * The only setter, so a caller can swap in a new movie list after parsing.
     */
    public void setSubjects(List<Subject> subjects) {
        this.subjects = subjects;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<Reviews> getReviews() {
        return reviews;
    }
}
