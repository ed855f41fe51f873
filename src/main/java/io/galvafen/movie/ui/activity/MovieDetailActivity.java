package io.galvafen.movie.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.pumpkin.videoplayerwea.R;
import com.squareup.otto.Subscribe;

import io.galvafen.library.Config;
import io.galvafen.library.core.event.EventHub;
import io.galvafen.library.util.Collections;
import io.galvafen.library.util.Tasks;
import io.galvafen.movie.bean.Constants;
import io.galvafen.movie.binding.MovieReviewActivityBinding;
import io.galvafen.movie.data.CollectDao;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.enums.ShareMode;
import io.galvafen.movie.event.CollectEvent;
import io.galvafen.movie.ui.MovieApiHolder;
import io.galvafen.movie.ui.ShareUtils;
import io.galvafen.movie.ui.activity.base.FeedbackBaseActivity;
import io.galvafen.movie.ui.adapter.CommentPagerAdapter;
import io.galvafen.movie.ui.dialog.VideoDialog;
import io.galvafen.movie.ui.feed.ReviewsFragment;
import io.galvafen.movie.ui.feed.ShortCommentsFragment;

/**
 * A movie's details, revealed in a circle from the tapped point, with its reviews and short
 * comments in two tabs. The screen is set up only once the reveal has ended.
 */
public class MovieDetailActivity extends FeedbackBaseActivity implements View.OnClickListener {
    MovieReviewActivityBinding binding;
    Subject subject;
    String subjectId;
    boolean subjectLoaded = false;
    boolean animationDone = false;
    CommentPagerAdapter pagerAdapter;
    private int coordinateX;
    private int coordinateY;
    private VideoDialog videoDialog;

    private Animator createReveal(float startRadius, float endRadius) {
        return ViewAnimationUtils.createCircularReveal(binding.getRoot(), coordinateX, coordinateY, startRadius, endRadius);
    }

    private float getRevealRadius() {
        return (float) Math.hypot(binding.getRoot().getWidth(), binding.getRoot().getHeight());
    }

    final void onEnterReady() {
        Animator animator = createReveal(0, getRevealRadius());
        animator.addListener(new MovieDetailRevealCallback(this));
        animator.start();
    }

    final void prepareExit() {
        if (videoDialog != null) {
            videoDialog.dismiss();
        }
    }

    final void finishExit() {
        finish();
    }

    final void onCommentsPage() {
        ReviewsFragment fragment = (ReviewsFragment) pagerAdapter.findPageFragment(binding.vpContent.getId(), 0);
        if (fragment != null) {
            fragment.stopLoading();
        }
    }

    final void onReviewsPage() {
        ShortCommentsFragment fragment = (ShortCommentsFragment) pagerAdapter.findPageFragment(binding.vpContent.getId(), 1);
        if (fragment != null) {
            fragment.stopLoading();
        }
    }

    final void bindSubject() {
        binding.setSubject(subject);
        binding.setImageUrl(subject.getImages().getLarge());
        Tasks.runOnQueue(new MovieDetailConfigRunnable(this));
    }

    private void updateCollectItem() {
        binding.toolbar.getMenu().findItem(R.id.action_collect)
                .setTitle(CollectDao.getInstance().isSubjectCollected(subjectId) ? "已收藏" : "收藏");
    }

    @Subscribe
    public void onCollectChanged(CollectEvent event) {
        updateCollectItem();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            ShareUtils.shareIfGranted(grantResults, this, ShareMode.MOVIESHARE);
        }
    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_review);
        subject = getIntent().getParcelableExtra("subject_obj");
        subjectId = subject.getId();
        coordinateX = getIntent().getIntExtra("coordinate_x", 0);
        coordinateY = getIntent().getIntExtra("coordinate_Y", 0);
        bindSubject();
        ActivityCompat.postponeEnterTransition(this);
        binding.coordinatorLayout.getViewTreeObserver().addOnPreDrawListener(new MovieDetailPreDrawListener(this));
        EventHub.register(this);
    }

    /**
     * Runs from MovieDetailInitRunnable after the reveal; onCreate's call does nothing.
     */
    @Override
    public void initView() {
        if (!animationDone) {
            return;
        }
        binding.toolbar.inflateMenu(R.menu.menu_movie_detail);
        updateCollectItem();
        pagerAdapter = new CommentPagerAdapter(getSupportFragmentManager(), subjectId, subject.getTitle());
        binding.vpContent.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.vpContent);
    }

    @Override
    public void initListener() {
        if (!animationDone) {
            return;
        }
        binding.toolbar.setOnMenuItemClickListener(new MovieDetailMenuListener(this));
        binding.toolbar.setNavigationOnClickListener(this);
        binding.tabLayout.setTabSelectedListener(new MovieDetailTabSelectedListener(this));
        binding.tabLayout.setOnPageChangeListener(new MovieDetailPageListener(this));
        binding.ibtnVideo.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (!animationDone) {
            return;
        }
        MovieApiHolder.getApi().getSubject(subjectId, "YOUR_API_KEY").enqueue(new SubjectCallback(this));
        MovieApiHolder.getApi().getSubjectPhotos(subjectId, 50, "YOUR_API_KEY").enqueue(new PhotoCountCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photos:
                // The photos screen picks the movie endpoint by TYPE 1.
                Config.putInt("TYPE", 1);
                startActivity(PhotosActivity.newIntent(this, subjectId));
                break;
            case R.id.ibtn_video:
                // Trailers come with the loaded subject.
                if (subjectLoaded && !Collections.isEmpty(subject.getTrailers())) {
                    if (videoDialog == null) {
                        videoDialog = new VideoDialog(this, binding.ibtnVideo);
                        videoDialog.setVideoList(subject.getTrailers());
                    }
                    videoDialog.show();
                    videoDialog.startPlayback();
                }
                break;
            case R.id.fab:
                ReviewsFragment fragment = (ReviewsFragment) pagerAdapter.findPageFragment(binding.vpContent.getId(), 0);
                if (fragment != null) {
                    fragment.showRandomReview();
                }
                break;
            default:
                onBackPressed();
                break;
        }
    }

    /**
     * The full screen player returns where it stopped and whether it was paused.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.VIDEO_REQUST_CODE && resultCode == RESULT_OK && videoDialog != null) {
            videoDialog.setSeekPosition(data.getIntExtra("SEEK_POSITION_KEY", 0));
            videoDialog.togglePlayback(!data.getBooleanExtra("video_state", true));
        }
    }

    /**
     * Closes in a circle back into the tapped point; before the reveal has ended it just hides.
     */
    @Override
    public void onBackPressed() {
        if (animationDone) {
            Animator animator = createReveal(getRevealRadius(), 0);
            animator.addListener(new MovieDetailExitAnimator(this));
            animator.start();
        } else {
            binding.getRoot().post(new MovieDetailHideRunnable(this));
        }
    }

    @Override
    protected void onDestroy() {
        EventHub.unregister(this);
        super.onDestroy();
    }
}
