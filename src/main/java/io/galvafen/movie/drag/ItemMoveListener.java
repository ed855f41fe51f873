/*
 * Callbacks that an adapter implements to apply drag moves and swipe removals to its data.
 */
package io.galvafen.movie.drag;

public interface ItemMoveListener {
    /**
     * 当视图被滑动删除
     *
     * @param position 位置
     */
    void onItemSwiped(int position);


    boolean onItemMoved(int fromPosition, int toPosition);
}
