package movieapi;

/**
 * One API stand-in for the whole test run. Robolectric keeps the app's statics between test
 * classes, MovieApiHolder's API among them, so every test points the app at this same server.
 */
public class SharedMovieApiServer {
    private static MovieApiServer server;
    private static int port;

    public static void use() {
        if (server == null) {
            server = MovieApiServer.start();
            port = server.getPort();
        }
        System.setProperty("movie.api.url", server.getBaseUrl());
        System.setProperty("movie.review.url", server.getReviewUrl());
    }

    /** Stops the stand-in, as a network that is down, until restart. */
    public static void stop() {
        server.stop();
    }

    /** Starts the stand-in again on the same port, where the app's cached API points. */
    public static void restart() {
        System.setProperty("movie.api.port", String.valueOf(port));
        server = MovieApiServer.start();
        System.clearProperty("movie.api.port");
    }
}
