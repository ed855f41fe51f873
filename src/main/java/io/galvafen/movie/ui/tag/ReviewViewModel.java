/*
 * Backs one review row. The constructor trims and shortens the summary and reads the read flag
 * from ReviewDao, and createList builds one model per review, keeping the order. A read-more click
 * marks the review read and then schedules CaptureAvatarRunnable, which encodes the avatar and
 * opens detail with a shared-element transition; openDetail is the plain path without the avatar.
 * setSummary and setExpanded call notifyChange so bound views refresh.
 */
package io.galvafen.movie.ui.tag;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.util.Tasks;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.binding.ItemReviewsBinding;
import io.galvafen.movie.data.ReviewDao;
import io.galvafen.movie.entity.Reviews;
import io.galvafen.movie.ui.ShareUtils;
import io.galvafen.movie.ui.feed.ReviewsFragment;
import io.galvafen.movie.ui.widget.TypeSettingTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Review row. read reflects whether ReviewDao holds this review. The summary is replaced and
 * expanded once TypeSettingTextView reports its processed text.
 */
public class ReviewViewModel extends BindingViewModel<ItemReviewsBinding> {

    private Logger logger = LoggerFactory.getLogger(ReviewViewModel.class);
    private final ObservableBoolean read;
    private String summary;
    Reviews review;
    String source;
    private boolean expanded = false;

    public ReviewViewModel(Reviews review, String source) {
        this.review = review;
        this.source = source;
        // review and its summary must be non-null: the summary is trimmed, and the next line reads
        // the review's ids without a check.
        this.summary = null != review ? truncateSummary(review.getSummary().trim()) : "";
        this.read = new ObservableBoolean(ReviewDao.getInstance().hasReview(this.review.getSubjectId(), this.review.getId()));
    }

    public static List<ReviewViewModel> createList(List<Reviews> reviews, String source) {
        List<ReviewViewModel> items = new ArrayList<>();
        for (Reviews review : reviews) {
            items.add(new ReviewViewModel(review, source));
        }
        return items;
    }

    // Long summaries are cut to 100 characters and stripped of [img] markup
    private String truncateSummary(String summary) {
        // A trimmed summary of 100 characters or fewer passes unchanged. A 150-character one is
        // cut to its first 100, then tags such as [img=12:left] and [/img] are removed, so the
        // result can be shorter than 100. The number must be digits, so [img=a:left] stays.
        // Because the cut happens before the removal, a tag straddling position 100 stays partly
        // in the text.
        return 100 < summary.length()
                ? summary.substring(0, 100).replaceAll("\\[img=\\d+:[a-zA-Z]+\\]", "").replaceAll("\\[/img\\]", "")
                : summary;
    }

    private void captureAvatar() {
        // Bitmap capture and PNG encoding read the row's views, so they run on the UI thread.
        Tasks.runOnUiThread(new CaptureAvatarRunnable(this));
    }

    public View.OnClickListener getClickListener() {
        return new ReviewItemClickListener(this);
    }

    /**
     * Replaces the shown summary, for example with TypeSettingTextView's processed text, and
     * notifies every bound property of this object.
     */
    public void setSummary(String summary) {
        this.summary = summary;
        notifyChange();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyChange();
    }

    public void openDetail() {
        markRead();
        createNavigator().showReviewDetail(getReview(), getSource());
    }

    public void onReadMoreClick() {
        // Clicks on a row whose view is not attached are ignored, because the steps below need the
        // row's root view.
        if (!isAttach()) return;
        // ReviewsFragment's shared handler gets this row's root view before the read mark and the
        // avatar capture.
        ReviewsFragment.handler.attach(getRootView());
        markRead();
        captureAvatar();
    }

    public String getTitle() {
        return review != null ? review.getTitle() : "";
    }

    public String getSummary() {
        return summary;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public TypeSettingTextView.OnProcessListener getTypeSettingListener() {
        return new TypeSettingListener(this);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_reviews;
    }

    @Override
    public void onViewAttached(View view) {

    }

    public String getUpdatedAt() {
        return review != null ? review.getUpdatedAt() : "";
    }

    public String getAuthorName() {
        return review != null && review.getAuthor() != null ? review.getAuthor().getName() : "";
    }

    public String getAuthorAvatar() {
        return review != null && review.getAuthor() != null ? review.getAuthor().getAvatar() : "";
    }

    public ObservableBoolean getRead() {
        return read;
    }

    public int getReadMarkVisibility() {
        // Depends only on ShareUtils.hasUnreadState(), not on this review's read flag.
        return ShareUtils.hasUnreadState() ? View.VISIBLE : View.GONE;
    }

    public void markRead() {
        // Stores the read state first, then sets read so the bound view updates.
        ReviewDao.getInstance().saveReview(review.getSubjectId(), review.getId());
        this.read.set(true);
    }

    public Reviews getReview() {
        return review;
    }

    public String getSource() {
        return source;
    }
}
