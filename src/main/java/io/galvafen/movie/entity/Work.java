package io.galvafen.movie.entity;

/**
 * A celebrity's work, JSON works[{roles,subject}].
 */
public class Work {
    private Subject subject;

    public Subject getSubject() {
        return subject;
    }
}
