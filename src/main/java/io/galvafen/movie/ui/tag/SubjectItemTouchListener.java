/*
 * Stores the raw screen position of each finger lift on the item. Returning false leaves the event
 * unconsumed, so the view's click handling still runs on that same lift.
 */
package io.galvafen.movie.ui.tag;

import android.view.MotionEvent;
import android.view.View;

class SubjectItemTouchListener implements View.OnTouchListener {
    final SubjectItem item;

    SubjectItemTouchListener(SubjectItem item) {
        this.item = item;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){
            item.touchX= (int) event.getRawX();
            item.touchY= (int) event.getRawY();
        }

        return false;
    }
}
