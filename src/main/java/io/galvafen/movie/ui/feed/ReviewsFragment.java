/*
 * Lists reviews for the movie whose id and title come from the arguments, fetched pageSize at a
 * time through getSubjectReviews. A swipe refresh sets offset to 0 and calls loadReviews, and the
 * adapter's load-more listener calls it again with the advanced offset. ReviewsCallback sends each
 * reply to showReviews or showEmptyMessage, which update offset and noMoreData before the callback
 * reports them to the adapter. A static VisibilityHandler and animating flag are shared by every
 * instance.
 */
package io.galvafen.movie.ui.feed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.common.UIHelper;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.util.Collections;
import io.galvafen.library.util.Randoms;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.bean.Constants;
import io.galvafen.movie.binding.FragmentListBinding;
import io.galvafen.movie.binding.ItemReviewsBinding;
import io.galvafen.movie.callback.DoneCallback;
import io.galvafen.movie.dto.CommentsDTO;
import io.galvafen.movie.ui.base.fragment.BaseEventFragment;
import io.galvafen.movie.ui.tag.BindingViewModel;
import io.galvafen.movie.ui.tag.HintItem;
import io.galvafen.movie.ui.tag.ReviewViewModel;
import io.galvafen.movie.ui.MovieApiHolder;
import io.galvafen.movie.ui.ViewUtils;

import java.lang.ref.WeakReference;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import retrofit2.Call;

public class ReviewsFragment extends BaseEventFragment implements SwipeRefreshLayout.OnRefreshListener, DoneCallback {

    /**
     * One handler shared by all instances, replaced each time a fragment runs initData.
     */
    public static VisibilityHandler handler;
    private Logger logger = LoggerFactory.getLogger(ReviewsFragment.class);
    FragmentListBinding binding;
    ViewModelAdapter<BindingViewModel, ItemReviewsBinding> adapter;
    private String movieTitle;
    /**
     * Start index of the next request; advanced by a full pageSize per result, not by the rows
     * received.
     */
    private int offset = 0;
    private final int pageSize = 20;
    /**
     * Set by showEmptyMessage, or once offset reaches the total; ReviewsCallback reports it to the
     * adapter after each request.
     */
    boolean noMoreData = false;
    public static boolean animating = false;
    private Call call = null;

    public static ReviewsFragment newInstance(String movieId, String movieTitle) {
        ReviewsFragment fragment = new ReviewsFragment();
        Bundle args = new Bundle();
        args.putString("movie_id", movieId);
        args.putString("movie_title", movieTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks the bounds and the row type because the list may hold a hint row instead of reviews.
     */
    private void openReview(int i) {
        if (i < adapter.size() && adapter.get(i) instanceof ReviewViewModel) {
            ReviewViewModel item = (ReviewViewModel) adapter.get(i);
            item.openDetail();
        }
    }

    void showReviews(CommentsDTO dto) {
        // An empty page sets noMoreData through showEmptyMessage and leaves offset and existing
        // rows untouched.
        if (Collections.isEmpty(dto.getReviews())) {
            showEmptyMessage("\u6682\u65F6\u6CA1\u6709\u957F\u8BC4\u6570\u636E");
            return;
        }
        if (offset == 0) {
            adapter.clearDatas();
        }
        int size = adapter.size();
        adapter.addAll(ReviewViewModel.createList(dto.getReviews(), movieTitle));
        if (size == 0) {
            // The whole list was replaced, and it may have held more rows than the new page.
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyAppended(size);
        }
        // Example: a first page of only 7 reviews still moves offset from 0 to 20.
        offset = offset + pageSize;
        // Example: with offset 20 after adding and a total of 21, 20 >= 21 fails, so one more page
        // is asked for.
        noMoreData = offset >= dto.getTotal() ? true : false;
    }

    void showEmptyMessage(String msg) {
        // Set even when rows exist, so a failed load-more also stops further paging.
        noMoreData = true;
        if (adapter.size() <= 0) {
            adapter.add(new HintItem(msg));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancels any previous request so only the newest one is held in call, then asks for pageSize
     * reviews from the current offset.
     */
    final void loadReviews() {
        if (call != null) {
            call.cancel();
        }
        call = MovieApiHolder.getApi().getSubjectReviews(getArguments().getString("movie_id"), "YOUR_API_KEY", offset, pageSize);
        call.enqueue(new ReviewsCallback(this));
    }

    @Override
    public void onDone() {
        if (adapter.size() > 0) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    public void showRandomReview() {
        if (adapter != null && adapter.size() > 0) {
            // Picks an index via Randoms.getRandom with the row count; openReview skips an index
            // out of range or a hint row.
            openReview(Randoms.getRandom(adapter.size()));
        } else {
            UIHelper.snackBar(binding.getRoot(), "\u6CA1\u6709\u957F\u8BC4\u6570\u636E");
        }
    }

    public void stopLoading() {
        if (call != null) {
            call.cancel();
        }
        if (adapter != null) {
            adapter.onFinishLoadMore(false);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initData() {
        movieTitle = getArguments().getString("movie_title");
        // Trims only a non-null, non-empty title; the result is passed to every ReviewViewModel
        // built in showReviews.
        if (movieTitle != null && !movieTitle.equals("")) {
            movieTitle = movieTitle.trim();
        }
        handler = new VisibilityHandler();
        // The adapter comes from initView, which must have run before this or the recycler gets
        // null.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.srlRefresh.setOnRefreshListener(this);
        adapter.setLoadMoreListener(new ReviewsLoadMoreListener(this));
    }

    @Override
    public void initView() {
        binding.srlRefresh.setColorSchemeColors(ViewUtils.getColorCompat(getContext(), io.galvafen.library.R.color.loading_color));
        binding.recyclerView.setItemAnimator(new FadeInUpAnimator(new OvershootInterpolator(1)));
        binding.recyclerView.getItemAnimator().setAddDuration(Constants.RECYCLER_VIEW_DURATION);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ViewModelAdapter<>(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Offset 0 makes showReviews replace the old rows; noMoreData is left as is until the
        // reply sets it.
        adapter.onFinishLoadMore(true);
        offset = 0;
        loadReviews();
    }

    /**
     * The weak reference lets the attached view be collected while this handler lives on in the
     * static field.
     */
    public static class VisibilityHandler extends Handler {
        private WeakReference<View> view;

        /**
         * Drops any earlier reference before holding the new view, so only one view is controlled
         * at a time.
         */
        public void attach(View view) {
            if (this.view != null && this.view.get() != null) {
                this.view.clear();
                this.view = null;
            }
            this.view = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 123 hides the view, 321 shows it and clears animating, and any other code is
            // ignored; a view already collected is skipped.
            if (msg.what == 123) {
                if (this.view.get() != null) {
                    this.view.get().setVisibility(View.INVISIBLE);
                }
                return;
            } else if (msg.what == 321) {
                if (this.view.get() != null) {
                    this.view.get().setVisibility(View.VISIBLE);
                }
                animating = false;
                return;
            } else {
                return;
            }
        }
    }
}
