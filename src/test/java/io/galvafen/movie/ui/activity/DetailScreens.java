package io.galvafen.movie.ui.activity;

import static io.galvafen.movie.AppHost.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.AppHost.Until;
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
 * Opens the movie detail screen as the app does, and waits for the rows and messages of the detail screens.
 */
class DetailScreens {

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
            public boolean done() {
                return controller.get().pagerAdapter != null;
            }
        });
        return controller;
    }

    /** The list of the detail screen's page: 0 reviews, 1 short comments. */
    static RecyclerView page(MovieDetailActivity detail, int position) {
        return detail.pagerAdapter.findPageFragment(detail.binding.vpContent.getId(), position)
                .getView().findViewById(R.id.recycler_view);
    }

    /** Waits until the page's adapter holds this many rows, and lays them out. */
    static void awaitRows(final RecyclerView page, final int rows) throws InterruptedException {
        await(new Until() {
            public boolean done() {
                return page.getAdapter().getItemCount() >= rows;
            }
        });
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Waits until the screen's snackbar shows the message. */
    static void awaitSnackbar(final Activity activity, final String message) throws InterruptedException {
        await(new Until() {
            public boolean done() {
                TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
                return snackbar != null && snackbar.getText().toString().equals(message);
            }
        });
    }
}
