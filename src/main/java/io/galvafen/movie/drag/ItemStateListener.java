/*
 * Callbacks that a list item receives when a drag picks it up and when it is released.
 */
package io.galvafen.movie.drag;

public interface ItemStateListener {

    /**
     * 视图被选中时触发
     */
    void onItemSelected();

    /**
     * 视图状态被清除时触发
     */
    void onItemCleared();
}
