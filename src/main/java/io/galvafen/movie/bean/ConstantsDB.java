/*
 * Keeps database field-name strings, a realm name prefix, and two parallel arrays of tab titles
 * and movie type names.
 */
package io.galvafen.movie.bean;

import io.galvafen.movie.enums.MovieType;

/**
 * constants
 * <p/>
 */

public class ConstantsDB {
    public static final String DB_SUBJECT_ID = "subjectId";
    public static final String DB_VISIBLE = "visible";
    public static final String DB_COLLECT_ID = "id";
    public static final String DB_ORDER = "order";
    public static final String DB_REVIEW_ID = "reviewId";
    public static final String DB_CREATE_TIME = "createTime";

    public static final String REALM_NAME = "db_realm_movie_";


    /**
     * tabTitle[i] pairs with type[i], and both hold six entries, so adding, removing or reordering
     * in one array needs the same change in the other.
     */
    public static final String[] tabTitle = new String[]{"正在热映","Top250", "即将上映", "北美票房榜", "口碑榜", "新片榜"};
    /**
     * Filled from MovieType.toString() when the class loads, so unlike the strings above these are
     * not compile-time constants.
     */
    public static final String[] type = new String[]{MovieType.MOVIE_HOT.toString(),MovieType.MOVIE_TOP_250.toString(),MovieType.MOVIE_COMING_SOON.toString(),MovieType.MOVIE_BOX_OFFICE.toString(),MovieType.MOVIE_WEEKLY.toString(),MovieType.MOVIE_NEWS.toString()};
}
