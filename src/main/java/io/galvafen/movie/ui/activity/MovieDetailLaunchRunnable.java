/*
 * Opens MovieDetailActivity from CollectActivity for a result, passing the subject and a pair of
 * screen coordinates as intent extras.
 */
package io.galvafen.movie.ui.activity;

import android.content.Intent;
import android.os.Parcelable;

import io.galvafen.movie.entity.Subject;

class MovieDetailLaunchRunnable implements Runnable {

    final CollectActivity activity;
    final Subject subject;
    final int coordinateX;
    final int coordinateY;

    MovieDetailLaunchRunnable(CollectActivity activity, Subject subject, int coordinateX, int coordinateY) {
        this.activity = activity;
        this.subject = subject;
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MovieDetailActivity.class);
        // The cast sends the subject as a Parcelable, so Subject has to implement Parcelable or
        // this throws ClassCastException.
        intent.putExtra("subject_obj", (Parcelable) subject);
        intent.putExtra("coordinate_x", coordinateX);
        intent.putExtra("coordinate_Y", coordinateY);
        // Request code 111 lets CollectActivity's onActivityResult recognize the reply to this
        // launch.
        activity.startActivityForResult(intent, 111);
    }
}
