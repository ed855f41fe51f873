/*
 * Shows one movie list picked by the MovieType in the arguments. Hot, coming-soon and top-250
 * appear as a three-column grid loaded in pages, while box office, weekly and news appear as a
 * single column. A refresh is first posted 500 ms after initData and later started by swipes; it
 * sets offset to 0 and calls loadByType, which cancels any live request and enqueues the endpoint
 * for the type with the shared callback. showSubjects turns a result into rows, replacing the list
 * when offset is 0 and appending otherwise, then sets offset to the row count for the next page.
 * Taps open a detail task after 100 ms unless the list is scrolling.
 */
package io.galvafen.movie.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.avos.avoscloud.AVAnalytics;

import io.galvafen.library.R;
import io.galvafen.library.ui.adapter.v7.LoadMoreListener;
import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.library.util.Collections;
import io.galvafen.library.util.Tasks;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.bean.Constants;
import io.galvafen.movie.binding.FragmentListBinding;
import io.galvafen.movie.binding.ItemMovieGCardBinding;
import io.galvafen.movie.binding.ItemMovieHCardBinding;
import io.galvafen.movie.dto.BaseDTO;
import io.galvafen.movie.dto.CommentsDTO;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.enums.MovieType;
import io.galvafen.movie.http.BaseCallback;
import io.galvafen.movie.ui.base.fragment.BaseEventFragment;
import io.galvafen.movie.ui.tag.HintItem;
import io.galvafen.movie.ui.tag.SubjectViewModel;
import io.galvafen.movie.ui.MovieApiHolder;
import io.galvafen.movie.ui.ThemeManager;
import io.galvafen.movie.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import retrofit2.Call;

public class MovieListFragment extends BaseEventFragment implements SwipeRefreshLayout.OnRefreshListener, SubjectViewModel.SubjectItemListener {

    private static Logger LOG = LoggerFactory.getLogger(MovieListFragment.class);

    /**
     * Created in initView; initListener then gives it the color callback and load-more listener,
     * so initView has to run before initListener.
     */
    SimpleAdapter adapter;
    FragmentListBinding binding;
    /**
     * Built in initData and reused by every load method, so no request may be enqueued before
     * initData has run.
     */
    private BaseCallback<CommentsDTO> callback;
    /**
     * Set by each load method just before its request and read by showSubjects: the grid card
     * layout for the three grid types, -1 for the others.
     */
    private int itemLayoutId;
    private Call call = null;
    boolean hasMore = true;
    /**
     * Number of rows in the adapter after the last result, used as the start of the next paged
     * request; 0 means the next result replaces the list.
     */
    private int offset = 0;
    private MovieType movieType = MovieType.MOVIE_HOT;
    int pageSize = 18;
    /**
     * Set by MovieListScrollListener while the list is dragged or settling, and read by
     * onSubjectClick.
     */
    boolean scrolling = false;

    private SimpleAdapter.SetItemColorCallBack<ItemMovieHCardBinding> cardColorCallback = new CardColorCallBack(this);
    private SimpleAdapter.SetItemColorCallBack<ItemMovieGCardBinding> itemColorCallback = new SubjectColorCallBack(this);
    private LoadMoreListener loadMoreListener = new LoadMoreHandler(this);

    /**
     * The title and type are read back in onCreateView; the type must not be null, since the
     * switches on movieType and its toString would then throw.
     */
    public static MovieListFragment newInstance(MovieType type, String title) {
        MovieListFragment fragment = new MovieListFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putSerializable("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    void showSubjects(CommentsDTO dto) {
        if (dto == null) {
            return;
        }
        if (dto.getTotal() > 0) {
            pageSize = dto.getTotal();
        }
        // Entries from these two lists wrap the movie, so they are unwrapped first and every later
        // step sees plain Subject objects.
        if (movieType == MovieType.MOVIE_BOX_OFFICE || movieType == MovieType.MOVIE_WEEKLY) {
            dto.setSubjects(extractSubjects(dto));
        }
        updateHasMore(dto.getSubjects());
        // An empty result adds a hint row only if nothing is listed yet, and leaves offset
        // unchanged.
        if (Collections.isEmpty(dto.getSubjects())) {
            showEmptyMessage("\u6682\u65E0\u7535\u5F71\u6570\u636E");
            return;
        }
        // Offset 0 comes from onRefresh, so the old rows are dropped before the first page is
        // added.
        if (offset == 0) {
            adapter.clearDatas();
        }
        int size = adapter.size();
        try {
            adapter.addAll(SubjectViewModel.createList(dto.getSubjects(), itemLayoutId, this));
        } catch (Exception ex) {
            // A failure while building or adding the rows is logged with the list type, and the
            // adapter is still notified with whatever was added.
            LOG.e("data:type:error:movieType:" + movieType);
        }
        //如果刷新
        if (size == 0) {
            // The whole list was replaced, and it may have held more rows than the new page.
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyAppended(size);
        }
        // Example: a first grid page of 18 rows sets offset to 18, so the next getInTheaters call
        // asks for 18 rows starting at 18.
        offset = adapter.size();
    }

    void showEmptyMessage(String msg) {
        if (adapter.size() <= 0) {
            adapter.add(new HintItem(msg));
            adapter.notifyDataSetChanged();
        }
    }

    private void updateHasMore(List<Subject> subjects) {
        if (isGridType()) {
            hasMore = (!Collections.isEmpty(subjects) && subjects.size() > 0 ? false : true);
        } else {
            hasMore = true;
        }
    }

    /**
     * Returns a new list in the same order, one getSubject result per entry; getSubjects must not
     * be null here or the loop throws.
     */
    private List<Subject> extractSubjects(CommentsDTO dto) {
        List<Subject> subjects = new ArrayList<>();
        for (Subject s : dto.getSubjects()) {
            subjects.add(s.getSubject());
        }
        return subjects;
    }

    private void applyTheme() {
        binding.srlRefresh.setColorSchemeColors(ViewUtils.getColorCompat(getContext(), R.color.loading_color));

    }

    /**
     * The callback type follows the layout chosen in createLayoutManager: horizontal cards for
     * single-column lists, grid cards for grid types.
     */
    private void bindCallback() {
        if (!isGridType()) {
            adapter.setCallBack(cardColorCallback);
        } else {
            adapter.setCallBack(itemColorCallback);
        }
    }

    /**
     * These three types get the three-column grid, the grid card layout and paged requests; box
     * office, weekly and news fall through to false.
     */
    private boolean isGridType() {
        switch (movieType) {
            case MOVIE_HOT:
            case MOVIE_COMING_SOON:
            case MOVIE_TOP_250:
                return true;
            default:
                return false;
        }
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        return isGridType() ? createGridLayoutManager() : new LinearLayoutManager(getContext());
    }

    private RecyclerView.LayoutManager createGridLayoutManager() {
        // Three columns, with each row's span decided by MovieListSpanSizeLookup.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new MovieListSpanSizeLookup(this));
        return manager;
    }

    /**
     * Cancelling first means call only ever holds the latest request; a type outside the switch
     * starts nothing.
     */
    final void loadByType() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        switch (movieType) {
            case MOVIE_HOT:
                loadHot();
                break;
            case MOVIE_COMING_SOON:
                loadComingSoon();
                break;
            case MOVIE_TOP_250:
                loadTop250();
                break;
            case MOVIE_BOX_OFFICE:
                loadBoxOffice();
                break;
            case MOVIE_WEEKLY:
                loadWeekly();
                break;
            case MOVIE_NEWS:
                loadNews();
                break;
            default:
                break;
        }
    }

    /**
     * Weekly, news and box office requests take no offset or page size, unlike the three grid
     * loaders.
     */
    private void loadWeekly() {
        itemLayoutId = -1;
        call = MovieApiHolder.getApi().getWeekly("YOUR_API_KEY");
        call.enqueue(callback);
    }

    private void loadNews() {
        itemLayoutId = -1;
        call = MovieApiHolder.getApi().getNewMovies("YOUR_API_KEY");
        call.enqueue(callback);
    }

    /**
     * The paged loaders send the current offset and a page of 18, matching the pool size set in
     * initView.
     */
    private void loadComingSoon() {
        itemLayoutId = com.pumpkin.videoplayerwea.R.layout.item_movie_g_card;
        call = MovieApiHolder.getApi().getComingSoon(offset, 18, "YOUR_API_KEY");
        call.enqueue(callback);
    }

    private void loadBoxOffice() {
        itemLayoutId = -1;
        call = MovieApiHolder.getApi().getUsBox("YOUR_API_KEY");
        call.enqueue(callback);
    }

    private void loadHot() {
        itemLayoutId = com.pumpkin.videoplayerwea.R.layout.item_movie_g_card;
        call = MovieApiHolder.getApi().getInTheaters(offset, 18, "YOUR_API_KEY");
        call.enqueue(callback);
    }

    private void loadTop250() {
        itemLayoutId = com.pumpkin.videoplayerwea.R.layout.item_movie_g_card;
        call = MovieApiHolder.getApi().getTop250(offset, 18, "YOUR_API_KEY");
        call.enqueue(callback);
    }

    private <T extends BaseDTO> BaseCallback<T> createCallback() {
        return (BaseCallback<T>) new CommentsCallback(this);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return binding.srlRefresh;
    }

    /**
     * Taps during a drag or fling are ignored; otherwise any request and spinner are stopped and
     * the detail task runs 100 ms later with the tap position.
     */
    @Override
    public void onSubjectClick(int x, int y, Subject subject) {
        if (scrolling) {
            return;
        }
        cancelLoading();
        Tasks.handler().postDelayed(new OpenDetailTask(this, subject, x, y), 100);
    }

    /**
     * Clearing the recycled pool keeps views drawn with the old theme from being reused, and the
     * full redraw rebinds the rows still on screen.
     */
    @Override
    public void onResult(ThemeManager event) {
        binding.recyclerView.getRecycledViewPool().clear();
        binding.srlRefresh.setBackgroundColor(ViewUtils.getColorCompat(getContext(), com.pumpkin.videoplayerwea.R.color.bg_list_color));
        binding.viewShadow.setBackgroundDrawable(ViewUtils.getDrawableCompat(getContext(),
                com.pumpkin.videoplayerwea.R.drawable.shape_toolbar_shadow));
        adapter.notifyDataSetChanged();
        applyTheme();
    }

    public void releaseCache() {
        binding.recyclerView.refreshDrawableState();
        binding.recyclerView.destroyDrawingCache();
    }

    /**
     * Only the top-250 list reports hasMore back to the adapter here; the spinner is stopped only
     * if it is running.
     */
    public void cancelLoading() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (adapter != null && movieType == MovieType.MOVIE_TOP_250) {
            adapter.onFinishLoadMore(hasMore);
        }
        if (binding.srlRefresh != null && binding.srlRefresh.isRefreshing()) {
            binding.srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return com.pumpkin.videoplayerwea.R.layout.fragment_list;
    }

    @Override
    public void initData() {
        callback = createCallback();
        // The first load runs 500 ms later through RefreshRunnable, which shows the spinner and
        // calls onRefresh; callback is set just before, so it exists by then.
        binding.srlRefresh.postDelayed(new RefreshRunnable(this), 500);
    }

    @Override
    public void initListener() {
        bindCallback();
        adapter.setLoadMoreListener(loadMoreListener);
        binding.srlRefresh.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(new MovieListScrollListener(this));
    }

    @Override
    public void initView() {
        applyTheme();
        binding.srlRefresh.setColorSchemeColors(ViewUtils.getColorCompat(getContext(), R.color.loading_color));
        adapter = new SimpleAdapter<>(getContext());
        adapter.onFinishLoadMore(true);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setItemAnimator(new FadeInUpAnimator(new OvershootInterpolator(1)));

        binding.recyclerView.getItemAnimator().setAddDuration(Constants.RECYCLER_VIEW_DURATION);
        // Keeps up to 18 spare grid card views, one full page, keyed by the grid card layout id.
        binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(com.pumpkin.videoplayerwea.R.layout.item_movie_g_card, 18);
        binding.recyclerView.setLayoutManager(createLayoutManager());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 111 with RESULT_OK, on the top-250 list after hasMore has
        // become false, schedules a RefreshTask 80 ms later.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && adapter != null
                && movieType == MovieType.MOVIE_TOP_250 && !hasMore) {
            Tasks.handler().postDelayed(new RefreshTask(this), 80);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false, null);
        setFragmentTitle(getArguments().getString("TITLE"));
        movieType = (MovieType) getArguments().getSerializable("TYPE");
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        AVAnalytics.onFragmentEnd(movieType.toString() + "-fragment");
    }

    @Override
    public void onRefresh() {
        // Resets paging: offset 0 makes showSubjects clear the old rows when the first page
        // arrives.
        hasMore = true;
        adapter.onFinishLoadMore(true);
        offset = 0;
        loadByType();
    }

    @Override
    public void onResume() {
        super.onResume();
        AVAnalytics.onFragmentStart(movieType.toString() + "-fragment");
    }
}
