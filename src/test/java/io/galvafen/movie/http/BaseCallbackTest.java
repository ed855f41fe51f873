package io.galvafen.movie.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.net.MovieApi;
import movieapi.SharedMovieApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class BaseCallbackTest {
    @BeforeClass
    public static void startServer() {
        SharedMovieApiServer.use();
    }

    @Test
    public void answerIsMappedFromTheJsonThenFinishes() throws InterruptedException {
        MovieApi api = ServiceFactory.create(MovieApi.class);
        Subject subject = run(api.getSubject("26100001", "YOUR_API_KEY"), "success", "finish");
        assertEquals("2016-09-30", subject.getMainland_pubdate());
        assertEquals("中国大陆", subject.getCountriesStr());
        assertEquals(8.9, subject.getRating().getAverage(), 0);
        assertTrue(subject.getTrailers().get(0).getUrl().endsWith("video/26100001-1.mp4"));

        Reviews review = run(api.getSubjectReviews("26100001", "YOUR_API_KEY", 0, 20), "success", "finish")
                .getReviews().get(0);
        assertEquals("2016-10-01 08:30:00", review.getUpdatedAt());
        assertEquals("26100001", review.getSubjectId());
        assertEquals("阿木", review.getAuthor().getName());
    }

    @Test
    public void unknownIdFailsThenFinishes() throws InterruptedException {
        assertNull(run(ServiceFactory.create(MovieApi.class)
                .getSubjectComments("404", "YOUR_API_KEY", 0, 20), "failure: 404 Not Found", "finish"));
    }

    /** Runs the call through a BaseCallback and checks the hooks it reached, in order. */
    private static <T> T run(Call<T> call, String... expected) throws InterruptedException {
        final List<String> hooks = new ArrayList<>();
        final List<T> results = new ArrayList<>();
        call.enqueue(new BaseCallback<T>() {
            @Override
            public void onSuccess(T data) {
                hooks.add("success");
                results.add(data);
            }

            @Override
            public void onFailure(String msg) {
                hooks.add("failure: " + msg);
            }

            @Override
            public void onFinish() {
                hooks.add("finish");
            }
        });
        long deadline = System.currentTimeMillis() + 10000;
        while (!hooks.contains("finish") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(Arrays.asList(expected), hooks);
        return results.isEmpty() ? null : results.get(0);
    }
}
