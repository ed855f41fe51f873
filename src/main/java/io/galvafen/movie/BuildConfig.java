package io.galvafen.movie;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final boolean isStage = false;
	public static final String APPLICATION_ID = "io.galvafen.movie";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "production";
	public static final int VERSION_CODE = 5;
	public static final String VERSION_NAME = "2.7";
	public static final String BASE_URL = "https://api.douban.com/v2/";
	public static final String DATA_PATH = "DaliyMovieReview";
	public static final int LOG_LEVEL = 4;
	public static final String leancloud_appid = "YOUR_LEANCLOUD_APP_ID";
	public static final String leancloud_appkey = "YOUR_LEANCLOUD_APP_KEY";
}
