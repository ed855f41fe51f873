/*
 * Holds public static string and int constants, mostly lookup keys plus a few fixed values such as
 * a display text, a duration and a request code. Every field is a literal, so each is a
 * compile-time constant that the compiler copies into the classes that use it, and changing a
 * value means recompiling those callers.
 */
package io.galvafen.movie.bean;

/**
 * constants
 * <p/>
 */

public class Constants {
    public static final String MOVIE_ID = "movie_id";
    public static final String MOVIE_TITLE = "movie_title";
    public static final String MOVIE_IMAGE = "MOVIE_IMAGE";
    public static final String COORDINATE_X = "coordinate_x";
    public static final String COORDINATE_Y = "coordinate_Y";
    public static final String APIKEY = "YOUR_API_KEY";
    public static final String TAG_GG_API = "GG_API";
    public static final String NIGHT_KEY = "NIGHT_KEY";

    public static final String DATA = "DATA";
    public static final String ID = "ID";
    public static final String TITLE = "TITLE";
    public static final String TYPE = "TYPE";
    public static final int RECYCLER_VIEW_DURATION = 300;


    /**
     * A prefix rather than a full key: the trailing underscore separates it from whatever is
     * appended after it.
     */
    public static final String CACHE_READED_PREFIX = "cache_readed_";
    public static final String SETTING_UNREAD_STATE = "unread_state";
    public static final String REVIEW_ID = "REVIEW_ID";
    public static final String THEME_MODE = "THEME_MODE";

    public static final String AUTO_NIGHT = "AUTO_NIGHT";

    /**
     * A text shown to the user rather than a key, so changing it changes what is displayed.
     */
    public static final String LOADING = "加载中...";
    public static final String SUBJECT_OBJ = "subject_obj";
    public static final String MOVIE_DATA_KEY = "movie_data_key";

    public static final String CELEBRITY_ID = "CELEBRITY_ID";

    public static final String IS_FEEDBACK = "is_feedback";
    public static final String AUTHOR_AVATAR = "author_avatar";
    public static final String IS_INSTALL = "is_install";


    public static final String  VIDEO_FULL_SCREEN_ISFINISH ="video_full_screen";
    public static final String  VIDEO_STATE ="video_state";
    public static final String  SEEK_POSITION_KEY ="SEEK_POSITION_KEY";
    public static final String  VIDEO_TITLE ="video_title";
    public static final String  VIDEO_URL ="video_url";

    public static final int  VIDEO_REQUST_CODE =12358;


}
