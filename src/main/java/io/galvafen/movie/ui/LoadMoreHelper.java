/*
 * Ends a load-more round on the adapter and redraws the list, passing true when the adapter holds
 * fewer items than the response's count.
 */
package io.galvafen.movie.ui;

import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.dto.BaseDTO;

public class LoadMoreHelper {

    private static Logger logger = LoggerFactory.getLogger(LoadMoreHelper.class);

    public static void updateLoadMoreState(BaseDTO dto, SimpleAdapter adapter) {
        int per_page = dto.getCount();
        logger.e("perpage:" + per_page);
        logger.e("perpage:adapter.size():" + adapter.size());
        // Compares the adapter's total size, not the latest page, with dto.getCount(). With count
        // 20, 12 items passes true and 20 or more passes false.
        if (adapter.size() < per_page) {
            adapter.onFinishLoadMore(true);
        } else {
            adapter.onFinishLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }
}
