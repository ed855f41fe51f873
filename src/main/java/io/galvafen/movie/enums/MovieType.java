/*
 * Six movie category constants, plus a lenient lookup from their exact names.
 */
package io.galvafen.movie.enums;

public enum MovieType {
    MOVIE_HOT,
    MOVIE_TOP_250,
    MOVIE_COMING_SOON,
    MOVIE_BOX_OFFICE,
    MOVIE_WEEKLY,
    MOVIE_NEWS;


    /**
     * Matching is exact and case-sensitive, and any name that matches no case keeps the MOVIE_HOT
     * default: both "movie_top_250" and "" give MOVIE_HOT, where valueOf would throw instead. A
     * null name throws NullPointerException, as any String switch does.
     */
    public static MovieType fromName(String typeName) {

        MovieType type = MOVIE_HOT;
        switch (typeName) {
            case "MOVIE_HOT":
                type = MOVIE_HOT;
                break;

            case "MOVIE_TOP_250":
                type = MOVIE_TOP_250;
                break;
            case "MOVIE_BOX_OFFICE":
                type = MOVIE_BOX_OFFICE;
                break;
            case "MOVIE_COMING_SOON":
                type = MOVIE_COMING_SOON;
                break;
            case "MOVIE_WEEKLY":
                type = MOVIE_WEEKLY;
                break;
            case "MOVIE_NEWS":
                type = MOVIE_NEWS;
                break;
            default:
                break;

        }
        return type;
    }
}
