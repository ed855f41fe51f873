/*
 * Retrofit description of the movie web service, where each method maps to a GET path relative to
 * the base URL of the Retrofit instance that builds it. Each returns a Call that does nothing
 * until it is executed or enqueued. List endpoints come back as CommentsDTO, photo lists as
 * PhotoDTO, and single items as Subject or CelebrityDTO. Paged endpoints take start as the offset
 * and count as the page size, and every method sends the key as the apikey query parameter.
 */
package io.galvafen.movie.net;

import io.galvafen.movie.dto.CelebrityDTO;
import io.galvafen.movie.dto.CommentsDTO;
import io.galvafen.movie.dto.PhotoDTO;
import io.galvafen.movie.entity.Subject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MovieApi {
    @GET("movie/in_theaters")
    Call<CommentsDTO> getInTheaters(@Query("start") int start,
                                    @Query("count") int count,
                                    @Query("apikey") String apiKey);

    /**
     * Shares the movie/search path with searchByTag but sends free text as q. In this signature
     * apiKey comes before count, unlike getInTheaters.
     */
    @GET("movie/search")
    Call<CommentsDTO> searchMovies(@Query("start") int start,
                                   @Query("q") String q,
                                   @Query("apikey") String apiKey, @Query("count") int count);

    /**
     * Takes no paging parameters, so the server decides how many entries return, as with
     * getNewMovies and getWeekly.
     */
    @GET("movie/us_box")
    Call<CommentsDTO> getUsBox(@Query("apikey") String apiKey);

    /**
     * Retrofit inserts the id into the {id} path segment, URL-encoded by default.
     */
    @GET("movie/subject/{id}/photos")
    Call<PhotoDTO> getSubjectPhotos(@Path("id") String id,
                                    @Query("count") int count,
                                    @Query("apikey") String apiKey);

    @GET("movie/subject/{id}")
    Call<Subject> getSubject(@Path("id") String id,
                             @Query("apikey") String apiKey);


    /**
     * Argument order here is id, apiKey, start, count, the same as getSubjectReviews but not the
     * list endpoints.
     */
    @GET("movie/subject/{id}/comments")
    Call<CommentsDTO> getSubjectComments(@Path("id") String id,
                                         @Query("apikey") String apiKey,
                                         @Query("start") int start,
                                         @Query("count") int count);

    @GET("movie/top250")
    Call<CommentsDTO> getTop250(@Query("start") int start,
                                @Query("count") int count,
                                @Query("apikey") String apikey);

    /**
     * Same path as searchMovies, filtered by tag instead of q.
     */
    @GET("movie/search")
    Call<CommentsDTO> searchByTag(@Query("start") int start,
                                  @Query("tag") String tag,
                                  @Query("apikey") String apikey, @Query("count") int count);

    @GET("movie/new_movies")
    Call<CommentsDTO> getNewMovies(@Query("apikey") String apiKey);

    @GET("movie/celebrity/{id}/photos")
    Call<PhotoDTO> getCelebrityPhotos(@Path("id") String id,
                                      @Query("count") int count,
                                      @Query("apikey") String apiKey);

    @GET("movie/celebrity/{id}")
    Call<CelebrityDTO> getCelebrity(@Path("id") String id,
                                    @Query("apikey") String apiKey);

    @GET("movie/subject/{id}/reviews")
    Call<CommentsDTO> getSubjectReviews(@Path("id") String id,
                                        @Query("apikey") String apiKey,
                                        @Query("start") int start,
                                        @Query("count") int count);


    @GET("movie/coming_soon")
    Call<CommentsDTO> getComingSoon(@Query("start") int start,
                                    @Query("count") int count,
                                    @Query("apikey") String apiKey);

    @GET("movie/weekly")
    Call<CommentsDTO> getWeekly(@Query("apikey") String apiKey);
}
