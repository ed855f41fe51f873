/*
 * Extends Celebrity with the detail fields of one person. A details response fills id, name and
 * avatars through the parent's fields and the rest here. Every field is read-only through its
 * getter.
 */
package io.galvafen.movie.dto;

import io.galvafen.movie.entity.Celebrity;
import io.galvafen.movie.entity.Work;

import java.util.List;

/**
 * A celebrity's details: the celebrity fields plus birthday, constellation, birthplace,
 * professions and works.
 */
public class CelebrityDTO extends Celebrity {
    private String birthday;
    private String constellation;
    /**
     * Named with its underscore so it matches the JSON key born_place directly.
     */
    private String born_place;
    private List<String> professions;
    /**
     * Each Work wraps the Subject the person appeared in.
     */
    private List<Work> works;

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getBorn_place() {
        return born_place;
    }

    public List<String> getProfessions() {
        return professions;
    }

    public List<Work> getWorks() {
        return works;
    }
}
