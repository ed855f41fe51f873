/*
 * Swipeable photo viewer for one movie or celebrity. initView creates the pager adapter over the
 * shared photos list. initData requests photos from one of two endpoints, chosen by a stored
 * setting. The static showPhotos is how a response gets back into the activity: with a positive
 * total it appends the photos, shows the first photo's author and upload time, and notifies the
 * adapter; with a zero total it finishes the screen. savePhoto queues a download of the photo at
 * the current position.
 */
package io.galvafen.movie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.andexert.library.RippleView;
import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.Config;
import io.galvafen.library.common.UIHelper;
import io.galvafen.library.util.Tasks;
import io.galvafen.movie.binding.PhotosActivityBinding;
import io.galvafen.movie.dto.PhotoDTO;
import io.galvafen.movie.entity.Photo;
import io.galvafen.movie.net.ImageDownloadTask;
import io.galvafen.movie.ui.activity.base.FeedbackBaseActivity;
import io.galvafen.movie.ui.adapter.PhotoPagerAdapter;
import io.galvafen.movie.ui.ColorBinder;
import io.galvafen.movie.ui.GlideHelper;
import io.galvafen.movie.ui.MovieApiHolder;

import java.util.ArrayList;

/**
 * Full-screen pager over one movie's or celebrity's photos. The toolbar title counts pages as
 * "n/total", with the total capped at 50.
 */
public class PhotosActivity extends FeedbackBaseActivity implements View.OnClickListener {
    PhotosActivityBinding binding;
    /**
     * Total reported in the response, capped at 50 by addPhotos; it is used only as the
     * denominator of the toolbar title.
     */
    int photoTotal;
    /**
     * This same list instance is passed to PhotoPagerAdapter in initView, and addPhotos appends to
     * it before notifying the adapter.
     */
    ArrayList<Photo> photos = new ArrayList<Photo>();
    /**
     * Index of the photo that savePhoto downloads; it starts at 0, the first page.
     */
    int position = 0;
    private PhotoPagerAdapter adapter;

    /**
     * The movie's or celebrity's id travels in the "ID" extra, which getOwnerId reads back.
     */
    public static Intent newIntent(Context context, String ownerId) {
        Intent intent = new Intent(context, PhotosActivity.class);
        intent.putExtra("ID", ownerId);
        return intent;
    }

    private String getOwnerId() {
        return getIntent().getStringExtra("ID");
    }

    private void showPhotos(PhotoDTO photoDTO, String message) {
        photoTotal = photoDTO.getTotal();
        // A total of zero or less means there is nothing to show, so a snackbar appears and the
        // screen closes.
        if (photoTotal > 0) {
            addPhotos(photoDTO, message);
        } else {
            UIHelper.snackBar(binding.getRoot(), "暂无剧照");
            finish();
        }


    }

    final void showPhoto(Photo photo) {
        // A null photo is ignored and leaves the bottom info bar as it was.
        if (photo != null) {
            GlideHelper.loadUrlImage(this, binding.ivImage, photo.getAuthor().getAvatar(), getResources().getDrawable(R.drawable.ic_list_person));
            binding.tvName.setText(photo.getAuthor().getName());
            binding.tvDate.setText(photo.getCreatedAt() + " 上传");
            // The bottom bar is revealed the first time any photo's details are shown.
            if (binding.llBottom.getVisibility() == View.GONE) {
                binding.llBottom.setVisibility(View.VISIBLE);
            }
        }

    }

    // Static accessor to the private showPhotos.
    static void showPhotos(PhotosActivity activity, PhotoDTO photoDTO, String message) {
        activity.showPhotos(photoDTO, message);
    }

    private RippleView.OnRippleCompleteListener rippleListener = new PhotosRippleListener(this);
    private ViewPager.OnPageChangeListener pageListener = new PhotosPageListener(this);

    final void savePhoto() {
        // With no photos loaded there is nothing to download, so the call does nothing.
        if (photos.size() > 0) {

            Tasks.runOnQueue(new ImageDownloadTask(this, photos.get(position).getImage(), new PhotoDownloadCallback(this)));
        }
    }

    private void addPhotos(PhotoDTO photoDTO, String message) {
        // Example: a total of 120 makes the title read 1/50, while a total of 7 stays 1/7.
        if (photoTotal > 50) {
            photoTotal = 50;
        }
        for (Photo photo : photoDTO.getPhotos()) {
            photos.add(photo);
        }
        // The response may list no photos even when the total is positive; then no details or
        // title are set, but the adapter is still notified.
        if (photos.size() > 0) {
            showPhoto(photos.get(0));
            binding.toolbar.setTitle("1/" + photoTotal);
        }
        // adapter is only assigned in initView, so this call needs initView to have run first.
        adapter.notifyDataSetChanged();
    }

    private void loadMoviePhotos() {
        MovieApiHolder.getApi().getSubjectPhotos(getOwnerId(), 50, "YOUR_API_KEY").enqueue(new MoviePhotosCallback(this));

    }

    private void loadCelebrityPhotos() {

        MovieApiHolder.getApi().getCelebrityPhotos(getOwnerId(), 50, "YOUR_API_KEY").enqueue(new CelebrityPhotosCallback(this));
    }

    @Override
    public void beforeInitView() {
        // Inflates the layout through data binding; every other method reads its views from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photos);

    }

    @Override
    public void initData() {
        // The "TYPE" setting picks the endpoint. Only 1 uses getSubjectPhotos; any other value,
        // including -1 when unset, uses getCelebrityPhotos.
        ColorBinder.showLoading(this, "加载中");
        if (Config.getInt("TYPE", -1) == 1) {
            loadMoviePhotos();
        } else {
            loadCelebrityPhotos();
        }
    }

    @Override
    public void initListener() {

        binding.toolbar.setNavigationOnClickListener(this);
        binding.vpPhotos.addOnPageChangeListener(pageListener);
        binding.rvDownload.setOnRippleCompleteListener(rippleListener);
    }

    @Override
    public void initView() {
        setSupportActionBar(binding.toolbar);
        adapter = new PhotoPagerAdapter(photos);
        binding.vpPhotos.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade pair replaces the default transition played as the activity leaves.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View view) {
        // In this file, this listener is registered only for the toolbar navigation icon, so any
        // click here is treated as back.
        onBackPressed();
    }
}
