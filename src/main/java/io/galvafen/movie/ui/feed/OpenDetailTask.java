/*
 * Runnable that opens MovieDetailActivity for one subject, passing the subject and the tap
 * coordinates as extras, and starts it for a result.
 */
package io.galvafen.movie.ui.feed;

import android.content.Intent;
import android.os.Parcelable;

import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.ui.activity.MovieDetailActivity;

class OpenDetailTask implements Runnable {
    final MovieListFragment fragment;
    final Subject subject;
    final int coordinateX;
    final int coordinateY;

    OpenDetailTask(MovieListFragment fragment, Subject subject, int coordinateX, int coordinateY) {
        this.fragment = fragment;
        this.subject = subject;
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
    }

    @Override
    public void run() {
        Intent intent = new Intent(fragment.getContext(), MovieDetailActivity.class);
        // The cast requires subject to implement Parcelable, otherwise run throws
        // ClassCastException.
        intent.putExtra("subject_obj", (Parcelable) subject);
        intent.putExtra("coordinate_x", coordinateX);
        // Extra keys are case-sensitive, so the reader must use this exact spelling with a capital
        // Y.
        intent.putExtra("coordinate_Y", coordinateY);
        // The result returns to this fragment's onActivityResult with request code 111.
        fragment.startActivityForResult(intent, 111);
    }
}
