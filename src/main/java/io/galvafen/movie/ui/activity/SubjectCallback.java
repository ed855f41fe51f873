/*
 * Receives the movie detail request. On success it stores the subject, sets subjectLoaded and
 * calls bindSubject; on failure it shows the error in a snackbar.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.http.BaseCallback;
import io.galvafen.movie.entity.Subject;

/**
 * 电影详情回调
 */
class SubjectCallback extends BaseCallback<Subject> {

    final MovieDetailActivity activity;

    SubjectCallback(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Subject response) {
        // subject and subjectLoaded are set before bindSubject so it reads the new values; a
        // failure leaves both unchanged.
        activity.subject = response;
        activity.subjectLoaded = true;
        activity.bindSubject();
    }

    @Override
    public void onFailure(String error) {
        UIHelper.snackBar(activity.binding.getRoot(), error);
    }

}
