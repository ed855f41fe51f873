package io.galvafen.movie.ui.widget;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback: a response body goes to saveAndParse, and a failure is posted to the review's
 * listener on the UI thread.
 */
class ReviewResponseCallback implements Callback {
    final MovieReviewView review;

    ReviewResponseCallback(MovieReviewView review) {
        this.review = review;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        review.post(new ReviewFailureRunnable(review));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // bytes() reads the whole response body into memory before parsing.
        review.saveAndParse(response.body().bytes());
    }
}
