package io.galvafen.movie.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.pumpkin.videoplayerwea.R;
import com.squareup.otto.Subscribe;

import io.galvafen.library.core.event.EventHub;
import io.galvafen.library.util.Tasks;
import io.galvafen.movie.binding.CollectItemBinding;
import io.galvafen.movie.binding.CollectionActivityBinding;
import io.galvafen.movie.data.CollectDao;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.event.CollectEvent;
import io.galvafen.movie.ui.ViewUtils;
import io.galvafen.movie.ui.activity.base.FeedbackBaseActivity;
import io.galvafen.movie.ui.adapter.SwipeItemAdapter;
import io.galvafen.movie.ui.tag.SubjectViewModel;

import java.util.List;

import rx.Observable;

/**
 * The collected movies. In edit mode every card slides aside to show its delete button; the list
 * follows the collection through CollectEvent.
 */
public class CollectActivity extends FeedbackBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SubjectViewModel.SubjectItemListener, SubjectViewModel.SubjectDetailListener {
    CollectionActivityBinding binding;
    private SwipeItemAdapter adapter;
    /**
     * Set by CollectScrollListener. Taps are ignored while it is true.
     */
    boolean scrolling = false;

    private void loadSubjects() {
        // The DAO lists in collecting order; the newest comes first here.
        List<Subject> subjects = CollectDao.getInstance().getSubjects();
        java.util.Collections.reverse(subjects);
        adapter.clearDatas();
        adapter.addAll(SubjectViewModel.createList(null, subjects, R.layout.item_collect, this, this));
        adapter.notifyDataSetChanged();
    }

    final void toggleItemMode(CollectItemBinding binding, boolean visible) {
        adapter.setMenuOpen(visible);
        adapter.updateSwipeState(binding);
    }

    /**
     * Slides every bound card to the edit or the normal position.
     */
    private void setEditMode(boolean edit) {
        adapter.setMenuOpen(edit);
        invalidateOptionsMenu();
        Observable.from(adapter.getData())
                .filter(new CollectItemFilter(this))
                .map(new CollectItemMapper(this))
                .filter(new CollectBindingNullFilter(this))
                .filter(new CollectBindingFilter(this))
                .subscribe(new CollectBindingConsumer(this, edit));
    }

    final void saveChanges() {
        setEditMode(false);
    }

    @Subscribe
    public void onCollectChanged(CollectEvent event) {
        loadSubjects();
    }

    @Override
    public void onSubjectClick(int touchX, int touchY, Subject subject) {
        if (!scrolling) {
            Tasks.handler().post(new MovieDetailLaunchRunnable(this, subject, touchX, touchY));
        }
    }

    @Override
    public void onDetailClick(SubjectViewModel item, String subjectId) {
        ViewUtils.createConfirmDialog(this, "确定删除该收藏？", new CollectDeleteCallback(this, subjectId)).show();
    }

    @Override
    public void onRefresh() {
        loadSubjects();
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
    }

    @Override
    public void initView() {
        setSupportActionBar(binding.toolbar);
        adapter = new SwipeItemAdapter(this);
        adapter.onFinishLoadMore(true);
        binding.recyclerCollect.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCollect.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.toolbar.setNavigationOnClickListener(new CollectBackClickListener(this));
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.recyclerCollect.addOnScrollListener(new CollectScrollListener(this));
        EventHub.register(this);
    }

    @Override
    public void initData() {
        loadSubjects();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        // Edit mode is entered by 编辑 and left, saved, by 保存.
        menu.findItem(R.id.action_edit).setTitle(adapter.isMenuOpen() ? R.string.action_save : R.string.action_edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            setEditMode(!adapter.isMenuOpen());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving in edit mode asks first.
     */
    @Override
    public void onBackPressed() {
        if (adapter.isMenuOpen()) {
            ViewUtils.createConfirmDialog(this, "确定退出编辑？", new CollectDialogCallback(this)).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventHub.unregister(this);
        super.onDestroy();
    }
}
