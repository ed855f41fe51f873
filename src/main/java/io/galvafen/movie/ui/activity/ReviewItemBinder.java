/*
 * Fills shared-element views for the review transition by view id. Title text, author avatar and
 * author name come from activity.review, and the same view is handed back.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;
import com.transition.activity.TransitionRunner;

import io.galvafen.movie.ui.GlideHelper;
import io.galvafen.movie.ui.ViewUtils;

/**
 * 影评详情数据绑定
 */
class ReviewItemBinder implements TransitionRunner.SharedElementBinder {

    final ReviewDetailActivity activity;

    ReviewItemBinder(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public View bind(View view, int id) {
        // Ids other than the three cases return the view untouched. Each case casts the view, so
        // the id must belong to a view of the matching type.
        switch (id) {
            case R.id.tv_title:
                TextView titleText = (TextView) view;
                titleText.setText(activity.review.getTitle());
                break;
            case R.id.iv_user_pic:
                ImageView avatarImage = (ImageView) view;
                // A cached avatarBitmap is used directly. Only when it is absent is the author's
                // avatar url loaded through GlideHelper, with the ic_list_person drawable passed
                // along.
                if (activity.avatarBitmap != null) {
                    avatarImage.setImageBitmap(activity.avatarBitmap);
                } else {
                    GlideHelper.loadUrlImage(activity, avatarImage,
                            activity.review.getAuthor().getAvatar(),
                            ViewUtils.getDrawableCompat(activity, R.drawable.ic_list_person));
                }
                break;
            case R.id.tv_author:
                TextView textView = (TextView) view;
                textView.setText(activity.review.getAuthor().getName());
                break;
        }
        return view;
    }

}
