/*
 * Lists short comments for the movie id in the arguments, pageSize per request, through a MovieApi
 * from ServiceFactory. A swipe refresh sets offset to 0 and calls loadComments, and the adapter's
 * load-more listener calls it again. ShortCommentsCallback reads and writes binding, adapter,
 * offset and noMoreData directly, so those fields stay package-private.
 */
package io.galvafen.movie.ui.feed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.movie.net.MovieApi;
import io.galvafen.movie.binding.FragmentListBinding;
import io.galvafen.movie.callback.DoneCallback;
import io.galvafen.movie.http.ServiceFactory;
import io.galvafen.movie.ui.base.fragment.BaseEventFragment;
import io.galvafen.movie.ui.tag.HintItem;
import io.galvafen.movie.ui.ViewUtils;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import retrofit2.Call;

public class ShortCommentsFragment extends BaseEventFragment implements SwipeRefreshLayout.OnRefreshListener, DoneCallback {

    FragmentListBinding binding;
    SimpleAdapter adapter;
    /**
     * Start index of the next request, written by ShortCommentsCallback, which advances it by
     * pageSize per result.
     */
    int offset = 0;
    final int pageSize = 20;
    /**
     * Written by ShortCommentsCallback on an empty page or once offset reaches the total, and
     * passed by it to onFinishLoadMore.
     */
    boolean noMoreData = false;
    private Call call = null;

    public static ShortCommentsFragment newInstance(String movieId) {
        ShortCommentsFragment fragment = new ShortCommentsFragment();
        Bundle args = new Bundle();
        args.putString("movie_id", movieId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a hint only to an empty list, so a failed load-more keeps the rows already shown.
     */
    final void showEmptyMessage(String msg) {
        if (adapter.size() <= 0) {
            adapter.add(new HintItem(msg));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancels any earlier request, then asks for pageSize comments starting at offset.
     */
    final void loadComments() {
        if (call != null) {
            call.cancel();
        }
        call = ServiceFactory.create(MovieApi.class)
                .getSubjectComments(getArguments().getString("movie_id"), "YOUR_API_KEY", offset, pageSize);
        call.enqueue(new ShortCommentsCallback(this));
    }

    @Override
    public void onDone() {
        if (adapter.size() > 0) {
            binding.recyclerView.smoothScrollToPosition(0);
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
        // Uses the adapter made in initView, which must have run first or the recycler gets null.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.srlRefresh.setOnRefreshListener(this);
        adapter.setLoadMoreListener(new ShortCommentsLoadMoreListener(this));
    }

    @Override
    public void initView() {
        binding.srlRefresh.setColorSchemeColors(ViewUtils.getColorCompat(getContext(), io.galvafen.library.R.color.loading_color));
        binding.recyclerView.setItemAnimator(new FadeInUpAnimator(new OvershootInterpolator(1)));
        binding.recyclerView.getItemAnimator().setAddDuration(500);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SimpleAdapter<>(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Offset 0 tells ShortCommentsCallback to replace the old rows when the reply arrives.
        adapter.onFinishLoadMore(true);
        offset = 0;
        loadComments();
    }
}
