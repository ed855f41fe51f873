/*
 * Shows a search screen whose list starts with a tag-picker row and then fills with paged results
 * of a keyword or tag query. startSearch and onTagSelected reset offset and choose the endpoint.
 * search cancels any pending call and enqueues a new one, whose SearchCallback passes the response
 * to showResults. showResults appends rows, advances offset and sets noMoreData. The adapter's
 * load-more listener is this fragment, and its onLoadMore repeats the last query at the current
 * offset. initView uses the binding that onCreateView inflates.
 */
package io.galvafen.movie.ui.feed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.LoadMoreListener;
import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.util.Collections;
import io.galvafen.library.util.Systems;
import io.galvafen.movie.binding.FragmentSeachMovieBinding;
import io.galvafen.movie.dto.CommentsDTO;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.ui.base.fragment.BaseEventFragment;
import io.galvafen.movie.ui.navigator.NavigatorImpl;
import io.galvafen.movie.ui.tag.EmptySearchViewModel;
import io.galvafen.movie.ui.tag.SearchTagViewModel;
import io.galvafen.movie.ui.tag.SubjectViewModel;
import io.galvafen.movie.ui.ColorBinder;
import io.galvafen.movie.ui.LoadMoreHelper;
import io.galvafen.movie.ui.MovieApiHolder;
import io.galvafen.movie.ui.ThemeManager;
import io.galvafen.movie.ui.ViewUtils;

import retrofit2.Call;

/**
 * Fragment that searches movies by keyword or by tag and lists the results.
 */
public class SearchFragment extends BaseEventFragment implements LoadMoreListener, SubjectViewModel.SubjectItemListener, SearchTagViewModel.OnTagClickListener {
    FragmentSeachMovieBinding binding;
    ViewModelAdapter adapter;
    /**
     * Index of the next result to request. A value of 0 means a fresh search, whose first response
     * clears the list.
     */
    private int offset = 0;
    private final int pageSize = 20;
    /**
     * Read by SearchCallback.onFinish to end load-more. It is set once a response is null or empty
     * or offset reaches the total.
     */
    boolean noMoreData = false;
    private String keyword;
    /**
     * Receives the tag text when a tag is picked. It must be set before onTagSelected runs, or
     * that call throws NullPointerException.
     */
    private rx.functions.Action1<String> searchCallback;
    private boolean isTagSearch = false;
    /**
     * The pending request, kept so that a new search, a reset or a subject tap can cancel it.
     */
    private Call call = null;
    private SimpleAdapter.SetItemColorCallBack<ViewDataBinding> itemColorCallBack = new SearchColorCallBack(this);

    public SearchFragment() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_seach_movie;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        adapter.setLoadMoreListener(this);
    }

    @Override
    public void initView() {
        adapter = new ViewModelAdapter<>(getContext());
        adapter.setCallBack(itemColorCallBack);
        adapter.onFinishLoadMore(true);
        adapter.add(new SearchTagViewModel(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onLoadMore() {
        // Uses whichever endpoint isTagSearch currently selects.
        search(keyword);
    }

    void showResults(CommentsDTO data) {
        // A null body ends paging and leaves the list as it is.
        if (data == null) {
            noMoreData = true;
            return;
        }
        // On a first page the tag row or earlier results are removed before anything else is
        // added.
        if (offset == 0) {
            adapter.clearDatas();
            adapter.notifyDataSetChanged();
        }
        // An empty page ends paging, and if the list is now empty an EmptySearchViewModel row is
        // shown.
        if (Collections.isEmpty(data.getSubjects()) || data.getSubjects().size() <= 0) {
            noMoreData = true;
            showEmptyHint();
            return;
        }
        int curSize = adapter.size();
        // offset grows by the page's count: a first page with count 20 moves it from 0 to 20.
        offset += data.getCount();
        adapter.addAll(SubjectViewModel.createList(data.getSubjects(), -1, this));
        // Notifies only the appended range, from the old size up to the new size.
        adapter.notifyItemRangeInserted(curSize, adapter.size() - curSize);
        LoadMoreHelper.updateLoadMoreState(data, adapter);
        showEmptyHint();
        // With total 41 and offset 40, one more page is asked for.
        noMoreData = offset >= data.getTotal();
    }

    private void showEmptyHint() {
        // Adds the empty-result row only when nothing else is listed.
        if (adapter.size() <= 0) {
            adapter.add(new EmptySearchViewModel());
            adapter.notifyDataSetChanged();
        }
    }

    private void search(String key) {
        // The loading dialog shows only for a first page, and SearchCallback.onFinish hides it.
        if (offset == 0)
            ColorBinder.showLoading(getContext(), "搜索中");
        // Cancel before replacing call. Otherwise the old reference is lost and its response could
        // still reach showResults.
        cancelCall();
        this.keyword = key;
        // isTagSearch picks the tag endpoint: a tag pick sets it, a submitted query clears it.
        if (isTagSearch)
            call = MovieApiHolder.getApi().searchByTag(offset, key, "YOUR_API_KEY", pageSize);
        else
            call = MovieApiHolder.getApi().searchMovies(offset, key, "YOUR_API_KEY", pageSize);
        call.enqueue(new SearchCallback(this));
    }

    @Override
    public void onSubjectClick(int x, int y, Subject sub) {
        // Cancels a pending search before leaving for the detail screen.
        if (call != null)
            call.cancel();
        new NavigatorImpl(getContext()).showMovieDetail(x, y, sub);
    }

    @Override
    public void onResult(ThemeManager event) {
        // Clears recycled views so rows are rebuilt under the new theme instead of being reused
        // with old colors.
        binding.recyclerView.getRecycledViewPool().clear();
        binding.recyclerView.setBackgroundColor(ViewUtils.getColorCompat(getContext(), R.color.bg_layout));
        binding.viewShadow.setBackgroundDrawable(ViewUtils.getDrawableCompat(getContext(), R.drawable.shape_toolbar_shadow));
        adapter.notifyDataSetChanged();
    }

    /**
     * A submitted query is a keyword search, also after a tag pick.
     */
    public void startSearch(String key) {
        // Does nothing until initView has created the adapter.
        if (adapter != null){
            offset = 0;
            isTagSearch = false;
            adapter.onFinishLoadMore(true);
            search(key);
        }
    }

    public void setSearchCallback(rx.functions.Action1<String> searchCallback) {
        this.searchCallback = searchCallback;
    }

    /**
     * offset is not reset here, but the next startSearch or tag pick resets it.
     */
    public void resetSearch() {
        if (adapter != null) {
            cancelCall();
            isTagSearch = false;
            adapter.clearDatas();
            adapter.add(new SearchTagViewModel(this));
            adapter.notifyDataSetChanged();
            adapter.onFinishLoadMore(true);
        }
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public void onTagSelected(String key) {
        Systems.hideKeyboard(getContext());
        isTagSearch = true;
        // Reset before search so that the first tag page clears the list and shows the loading
        // dialog.
        offset = 0;
        searchCallback.call(key);
        search(key);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onFragmentStart in onResume, so the analytics library times this screen
        // between resume and pause.
        com.avos.avoscloud.AVAnalytics.onFragmentEnd("seach-fragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.avos.avoscloud.AVAnalytics.onFragmentStart("seach-fragment");
    }
}
