/*
 * Checks the load-more footer of SimpleAdapter. While more data may come, the adapter appends a
 * row with the include_loading layout. Binding that row calls the LoadMoreListener at most once
 * per round, and the call runs only after a pass of the main looper. onFinishLoadMore(true) drops
 * the footer. CountingListener counts the calls.
 */
package io.galvafen.library.ui.adapter.v7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.galvafen.library.R;
import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.library.ui.adapter.v7.ViewHolder.LayoutId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleAdapterTest {

    @Test
    public void footerLoadsMoreWhileMoreMayComeAndGoesWhenNoMore() {
        Context context = RuntimeEnvironment.getApplication();
        SimpleAdapter<LayoutId, ViewDataBinding> adapter = new SimpleAdapter<>(context);
        CountingListener listener = new CountingListener();
        adapter.setLoadMoreListener(listener);
        adapter.add(new Row());

        // One row and the footer; binding the footer asks for more once per round.
        assertEquals(2, adapter.getItemCount());
        assertEquals(R.layout.include_loading, adapter.getItemViewType(1));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The view type doubles as the layout id, so the footer holder is created from
        // include_loading.
        BaseViewHolder footer = adapter.onCreateViewHolder(list, R.layout.include_loading);
        // The listener is called after the layout that bound the footer.
        adapter.onBindViewHolder(footer, 1);
        // A second bind in the same round must not add a call, which the count of one after the
        // idle shows.
        adapter.onBindViewHolder(footer, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listener.calls);
        // With false the round ends and more may still come, so the next bind of the footer asks
        // again.
        adapter.onFinishLoadMore(false);
        adapter.onBindViewHolder(footer, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, listener.calls);

        // With true no more data comes, so the footer row is removed and only the one data row is
        // left.
        adapter.onFinishLoadMore(true);
        assertEquals(1, adapter.getItemCount());
    }

    /** A data row; it is never bound here. */
    static class Row implements LayoutId {
        @Override
        public int getItemLayoutId() {
            // A layout id of 0 is never inflated, because the test never binds this row.
            return 0;
        }
    }

    static class CountingListener implements LoadMoreListener {
        int calls;

        @Override
        public void onLoadMore() {
            calls++;
        }
    }
}
