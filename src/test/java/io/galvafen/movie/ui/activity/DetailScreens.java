package io.galvafen.movie.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.http.ServiceFactory;
import io.galvafen.movie.net.MovieApi;
import io.galvafen.movie.ui.navigator.NavigatorImpl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the movie detail screen as the app does, and waits for the answers of the API stand-in.
 */
class DetailScreens {

    abstract static class Until {
        abstract boolean done();
    }

    /** Idles the main looper while background answers arrive, until done; fails after 10 s. */
    static void await(Until until) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!until.done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** The movie at this place in the stand-in's in-theaters list. */
    static Subject inTheaters(int index) throws IOException {
        return ServiceFactory.create(MovieApi.class).getInTheaters(0, 20, "YOUR_API_KEY").execute()
                .body().getSubjects().get(index);
    }

    /** Opens the movie as a search result does, and waits until the reveal has set the screen up. */
    static ActivityController<MovieDetailActivity> openMovie(Activity from, Subject subject) throws InterruptedException {
        new NavigatorImpl(from).showMovieDetail(40, 80, subject);
        final ActivityController<MovieDetailActivity> controller = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        await(new Until() {
            boolean done() {
                return controller.get().pagerAdapter != null;
            }
        });
        return controller;
    }

    /** The list of the detail screen's page: 0 reviews, 1 short comments. */
    static RecyclerView page(MovieDetailActivity detail, int position) {
        return (RecyclerView) detail.pagerAdapter.findPageFragment(detail.binding.vpContent.getId(), position)
                .getView().findViewById(R.id.recycler_view);
    }

    /** Waits until the page's adapter holds this many rows, and lays them out. */
    static void awaitRows(final RecyclerView page, final int rows) throws InterruptedException {
        await(new Until() {
            boolean done() {
                return page.getAdapter().getItemCount() >= rows;
            }
        });
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The screen that the given one has just started. */
    static Intent started(final Activity from) throws InterruptedException {
        final Intent[] intent = new Intent[1];
        await(new Until() {
            boolean done() {
                intent[0] = shadowOf(from).getNextStartedActivity();
                return intent[0] != null;
            }
        });
        return intent[0];
    }

    /** The shown texts of a view and its children, in layout order, joined by spaces. */
    static String text(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = text(((ViewGroup) view).getChildAt(i));
            if (!child.isEmpty()) {
                text.append(text.length() > 0 ? " " : "").append(child);
            }
        }
        return text.toString();
    }
}
