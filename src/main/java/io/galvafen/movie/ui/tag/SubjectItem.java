/*
 * Grid row for one movie that binds poster URL, title and average rating from its Subject.
 * SubjectItemTouchListener records the raw screen point of the last finger lift, and
 * SubjectItemClickListener passes that point and the subject to the navigator.
 */
package io.galvafen.movie.ui.tag;

import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.entity.Subject;

public class SubjectItem extends BindingViewModel {
    Subject subject;
    private Logger logger = LoggerFactory.getLogger(getClass().getSimpleName());
    /**
     * Raw screen coordinates of the last ACTION_UP; both stay 0 until a touch is recorded.
     */
    int touchX, touchY;

    public SubjectItem(Subject subject) {
        this.subject = subject;
    }

    public View.OnClickListener getClickListener() {
        return new SubjectItemClickListener(this);
    }

    public View.OnTouchListener getTouchListener() {
        return new SubjectItemTouchListener(this);
    }

    /**
     * subject and its images must be non-null, since these getters do not check them.
     */
    public String getImageUrl() {
        return subject.getImages().getLarge();
    }

    public String getTitle() {
        return subject.getTitle();
    }

    public String getRating() {
        return String.valueOf(subject.getRating().getAverage());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_movies;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
