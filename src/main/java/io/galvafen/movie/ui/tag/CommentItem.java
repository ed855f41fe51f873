/*
 * Wraps a movie-detail comment as a list item for item_movie_detail_comment, and createItems maps
 * each Comment to one item, keeping the order. The getters return an empty string when the
 * comment, or for author fields its author, is null.
 */
package io.galvafen.movie.ui.tag;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.ViewHolder;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.entity.Comment;
import io.galvafen.movie.ui.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentItem implements ViewHolder.LayoutId {

    Logger logger = LoggerFactory.getLogger(CommentItem.class);
    private Comment comment;

    public CommentItem(Comment comment) {
        this.comment = comment;
    }

    public static List<ViewHolder.LayoutId> createItems(List<Comment> comments) {
        // An empty input gives an empty list; a null input throws in the loop.
        List<ViewHolder.LayoutId> items = new ArrayList<>();
        for (Comment comment : comments) {
            items.add(new CommentItem(comment));
        }
        return items;
    }

    public String getContent() {
        // Only the comment is checked here, so the content it returns may itself be null.
        return comment != null ? comment.getContent() : "";
    }

    public String getAvatar() {
        return comment != null && comment.getAuthor() != null ? comment.getAuthor().getAvatar() : "";
    }

    public String getAuthorName() {
        return comment != null && comment.getAuthor() != null ? comment.getAuthor().getName() : "";
    }

    public String getCreatedAt() {
        return comment != null ? comment.getCreatedAt() : "";
    }

    public String getUsefulCount() {
        // The formatted count gets 有用 appended, so a count formatted as 12 becomes 12有用.
        return comment != null ? ShareUtils.formatCount(comment.getUsefulCount()) + "有用" : "";
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_movie_detail_comment;
    }
}
