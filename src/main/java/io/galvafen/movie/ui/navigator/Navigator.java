/*
 * Declares the screen switches that list items request: movie, celebrity and review detail, plus a
 * review-detail variant that carries encoded avatar bytes and view/id pairs for a shared-element
 * transition.
 */
package io.galvafen.movie.ui.navigator;

import android.support.v4.util.Pair;
import android.view.View;

import io.galvafen.movie.entity.Celebrity;
import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.entity.Subject;

public interface Navigator {
    public void showMovieDetail(int coordinateX, int coordinateY, Subject movie);
    public void showCelebrityDetail(Celebrity celebrity);
    public void showReviewDetail(Reviews reviews, String source);
    public void showReviewDetailWithAvatar(Reviews reviews, String source, byte[] avatar, Pair<View, Integer>... pairs);
}
