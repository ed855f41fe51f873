package io.galvafen.movie.http;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import io.galvafen.movie.BuildConfig;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds API proxies on BuildConfig.BASE_URL, or on the system property movie.api.url when set.
 * JSON keys such as created_at map to fields such as createdAt.
 */
public class ServiceFactory {

    public static <T> T create(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("movie.api.url", BuildConfig.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()))
                .build();
        return retrofit.create(service);
    }
}
