package movieapi;

/**
 * One API stand-in for the whole test run. Robolectric keeps the app's statics between test
 * classes, MovieApiHolder's API among them, so every test points the app at this same server.
 */
public class SharedMovieApiServer {
    private static MovieApiServer server;

    public static void use() {
        if (server == null) {
            server = MovieApiServer.start();
        }
        System.setProperty("movie.api.url", server.getBaseUrl());
        System.setProperty("movie.review.url", server.getReviewUrl());
    }
}
