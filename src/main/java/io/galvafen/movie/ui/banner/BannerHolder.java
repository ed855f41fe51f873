/*
 * Builds and fills each page of an image banner for the convenientbanner library. createView
 * inflates the page layout and wires the action button's listener, and UpdateUI loads the page's
 * drawable resource id into the image, showing the button only at position 3. The activity passed
 * in is shared with BannerClickListener, which starts the next screen from it.
 */
package io.galvafen.movie.ui.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.core.event.extend.OnSingleClickListener;
import io.galvafen.movie.ui.GlideHelper;

public class BannerHolder implements Holder<Integer> {

    private ImageView iv_image;
    private TextView tv_aciton;
    private OnSingleClickListener clickListener = new BannerClickListener(this);
    Activity activity;

    public BannerHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context context) {
        // With a null parent and attachToRoot false, the layout root comes back unattached for the
        // banner to add.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_view, null, false);
        iv_image = (ImageView) view.findViewById(R.id.iv_image);
        tv_aciton = (TextView) view.findViewById(R.id.tv_aciton);
        tv_aciton.setOnClickListener(clickListener);
        // The image is disabled; only the action button has a click listener.
        iv_image.setEnabled(false);
        return view;

    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        GlideHelper.loadResourceImage(activity, 0, data, iv_image);
        // Only the last banner page shows the action button
        if (position == 3) {
            tv_aciton.setVisibility(View.VISIBLE);

        } else {
            tv_aciton.setVisibility(View.GONE);
        }

    }

}
