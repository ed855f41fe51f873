/*
 * Shows one review passed in through the intent and animates it in with a shared-element
 * transition driven by TransitionRunner. beforeInitView inflates the layout and reads the review.
 * initView sets the toolbar title from the intent and postpones the window enter transition.
 * initData binds the review, decodes an optional avatar bitmap and starts the transition.
 * onSuccess and onFailure, from MovieReviewView.ReviewListener, hide the loading indicator;
 * success reveals the comment box and failure shows a snackbar.
 */
package io.galvafen.movie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.View;

import com.pumpkin.videoplayerwea.R;
import com.transition.activity.TransitionRunner;

import io.galvafen.library.Config;
import io.galvafen.library.common.LoadingHelper;
import io.galvafen.library.common.UIHelper;
import io.galvafen.library.util.Tasks;
import io.galvafen.movie.binding.ActivityReviewDetailBinding;
import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.enums.ShareMode;
import io.galvafen.movie.ui.activity.base.FeedbackBaseActivity;
import io.galvafen.movie.ui.widget.MovieReviewView;
import io.galvafen.movie.ui.ShareUtils;

public class ReviewDetailActivity extends FeedbackBaseActivity implements MovieReviewView.ReviewListener {
    ActivityReviewDetailBinding binding;
    Reviews review;
    /**
     * Decoded from the optional author_avatar extra; it stays null when that extra is absent.
     */
    Bitmap avatarBitmap;

    public static Intent createIntent(Context context, Reviews review, String title) {
        Intent intent = new Intent(context, ReviewDetailActivity.class);
        // The cast selects the Parcelable overload of putExtra, which getReview reads back with
        // getParcelableExtra.
        intent.putExtra("DATA", (Parcelable) review);
        intent.putExtra("movie_title", title);
        return intent;
    }

    private Reviews getReview() {
        return getIntent().getParcelableExtra("DATA");
    }

    private void saveReviewId() {
        // The work is queued through Tasks instead of running inline; ReviewIdRunnable receives
        // this activity.
        Tasks.runOnQueue(new ReviewIdRunnable(this));

    }

    private void loadAvatar() {
        byte[] data = getIntent().getByteArrayExtra("author_avatar");
        if (data != null) {
            avatarBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
    }

    private void startEnterTransition() {
        // Both listeners are registered before runEnterTransition, so they are in place when the
        // transition starts.
        TransitionRunner.setSharedElementListener(new ReviewRevealCallback(this));
        TransitionRunner.setTransitionListener(new ReviewAnimationListener(this));
        TransitionRunner.runEnterTransition(this, R.layout.activity_review_detail, binder);
    }

    TransitionRunner.SharedElementBinder binder = new ReviewItemBinder(this);

    @Override
    public void onFailure() {
        LoadingHelper.hideMaterLoading();
        UIHelper.snackBar(binding.coordinatorLayout, "加载文本失败");
    }

    @Override
    public void onSuccess() {
        // The comment box is made visible only when loading succeeds.
        binding.commentBox.setVisibility(View.VISIBLE);
        LoadingHelper.hideMaterLoading();
    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_detail);
        review = getReview();

    }

    @Override
    public void initData() {
        saveReviewId();
        binding.setReviews(review);
        // Keeps the first 10 characters of the update time; for a timestamp that starts with a
        // yyyy-MM-dd date, that is the date. The value needs at least 10 characters, or substring
        // throws StringIndexOutOfBoundsException.
        binding.updatedAt.setText(review.getUpdatedAt().substring(0, 10));
        loadAvatar();
        // The transition starts last, after the review is bound and the avatar is decoded.
        startEnterTransition();
    }

    @Override
    public void initListener() {
        binding.avatar.getViewTreeObserver().addOnPreDrawListener(new ReviewPreDrawListener(this));
        binding.floatingActionButton.setOnClickListener(new ReviewScrollToTopClick(this));
        binding.toolbar.setOnMenuItemClickListener(new ReviewMenuListener(this));
        binding.toolbar.setNavigationOnClickListener(new ReviewBackClick(this));
    }

    @Override
    public void initView() {
        // The movie_title extra is required: without it, trim throws a NullPointerException. The
        // trimmed title is used both as the toolbar title and as the stored TITLE setting.
        binding.toolbar.setTitle(getIntent().getStringExtra("movie_title").trim());
        Config.putString("TITLE", getIntent().getStringExtra("movie_title").trim());
        setSupportActionBar(binding.toolbar);
        // Holds back the window enter transition; this activity runs its own transition from
        // initData.
        ActivityCompat.postponeEnterTransition(this);
    }

    @Override
    public boolean isSetTranslucentStatus() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_review, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        // Only request code 100 is handled; ShareUtils receives the grant results and the review
        // share mode.
        if (requestCode == 100) {
            ShareUtils.shareIfGranted(grantResults, this, ShareMode.REVIEWSHARE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; leaving the screen goes through
        // TransitionRunner.runExitTransition instead.
        TransitionRunner.runExitTransition(this);
    }
}
