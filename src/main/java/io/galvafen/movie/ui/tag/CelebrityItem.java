/*
 * List item for one celebrity. It gives the item_celebrity layout null-safe avatar, name and
 * director values and a click listener that opens celebrity detail through the navigator.
 */
package io.galvafen.movie.ui.tag;

import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.entity.Celebrity;

public class CelebrityItem extends BindingViewModel{
    Celebrity celebrity;

    public CelebrityItem(Celebrity celebrity) {
        this.celebrity = celebrity;
    }

    public View.OnClickListener getClickListener() {
        return new CelebrityItemClickListener(this);
    }

    public String getAvatarUrl() {
        // Falls back to an empty string when the celebrity or its avatars object is null.
        return celebrity!=null&&celebrity.getAvatars()!=null? celebrity.getAvatars().getLarge() : "";
    }

    public boolean isDirector(){
        return  celebrity!=null&&celebrity.isDirector();
    }
    public String getName(){
        return celebrity!= null&&celebrity.getName()!=null?celebrity.getName():"";
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_celebrity;
    }

    @Override
    public void onViewAttached(View view) {

    }


}
