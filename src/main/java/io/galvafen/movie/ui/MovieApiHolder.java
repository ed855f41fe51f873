/*
 * Lazily builds the MovieApi service once through ServiceFactory and returns that same instance to
 * every caller.
 */
package io.galvafen.movie.ui;

import io.galvafen.movie.http.ServiceFactory;
import io.galvafen.movie.net.MovieApi;

public class MovieApiHolder {
    private static MovieApi api;

    public static MovieApi getApi() {

        if (api == null) {

            api = ServiceFactory.create(MovieApi.class);
        }
        return api;
    }
}
