/*
 * Opens detail screens from the stored Context by building intents and starting activities. Movie
 * detail gets its extras here, while the celebrity and review intents come from those activities'
 * createIntent factories. The avatar variant hands its arguments to ReviewDetailRunnable, which
 * casts this Context to Activity, so that path needs an Activity.
 */
package io.galvafen.movie.ui.navigator;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.util.Pair;
import android.view.View;

import io.galvafen.library.util.Tasks;
import io.galvafen.movie.entity.Celebrity;
import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.ui.activity.CelebrityDetailActivity;
import io.galvafen.movie.ui.activity.MovieDetailActivity;
import io.galvafen.movie.ui.activity.ReviewDetailActivity;

public class NavigatorImpl implements Navigator {
    Context context;

    public NavigatorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void showMovieDetail(int coordinateX, int coordinateY, Subject movie) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        // Subject must implement Parcelable for this cast to succeed.
        intent.putExtra("subject_obj", (Parcelable) movie);
        intent.putExtra("coordinate_x", coordinateX);
        // The detail activity must read these exact keys, including the capital Y.
        intent.putExtra("coordinate_Y", coordinateY);
        context.startActivity(intent);
    }

    @Override
    public void showCelebrityDetail(Celebrity celebrity) {
        Intent intent = CelebrityDetailActivity.createIntent(context, celebrity);
        context.startActivity(intent);
    }

    @Override
    public void showReviewDetail(Reviews reviews, String source) {
        Intent intent = ReviewDetailActivity.createIntent(context, reviews, source);
        context.startActivity(intent);
    }

    @Override
    @SafeVarargs
    public final void showReviewDetailWithAvatar(Reviews reviews, String source, byte[] avatar, Pair<View, Integer>... pairs) {
        // Runs on the UI thread: at once from there, else posted to it.
        Tasks.runOnUiThread(new ReviewDetailRunnable(this, reviews, source, avatar, pairs));
    }

}
