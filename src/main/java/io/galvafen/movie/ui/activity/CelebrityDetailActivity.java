package io.galvafen.movie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.movie.binding.ActivityCelebrityDetailBinding;
import io.galvafen.movie.dto.CelebrityDTO;
import io.galvafen.movie.dto.PhotoDTO;
import io.galvafen.movie.entity.Celebrity;
import io.galvafen.movie.entity.Work;
import io.galvafen.movie.ui.ColorBinder;
import io.galvafen.movie.ui.MovieApiHolder;
import io.galvafen.movie.ui.activity.base.FeedbackBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A celebrity's details, photo count and works. The details and the photos load together; the
 * loading indicator hides when both have finished.
 */
public class CelebrityDetailActivity extends FeedbackBaseActivity {
    ActivityCelebrityDetailBinding binding;
    Celebrity celebrity;
    String title;
    /**
     * Bit 2: details finished, bit 1: photos finished.
     */
    int loadState = 0;
    List<Work> works = new ArrayList<>();
    ViewModelAdapter adapter;

    public static Intent createIntent(Context context, Celebrity celebrity) {
        Intent intent = new Intent(context, CelebrityDetailActivity.class);
        intent.putExtra("DATA", celebrity);
        return intent;
    }

    /**
     * Works are added one at a time, 100 ms apart.
     */
    final void display(CelebrityDTO dto) {
        binding.setCelebrityDto(dto);
        binding.jobView.setText(TextUtils.join("/", dto.getProfessions()));
        binding.locationView.setText(dto.getBorn_place());
        works = dto.getWorks();
        for (int i = 0; i < works.size(); i++) {
            binding.moviesList.postDelayed(new CelebrityWorkInsertRunnable(this, i), i * 100);
        }
    }

    final void display(PhotoDTO photos) {
        binding.photosLabel.setText("共" + photos.getTotal() + "张");
    }

    /**
     * The photos screen reads the celebrity type and the share title from Config.
     */
    final void onPhotosOpened() {
        new CelebrityConfigRunnable(this).run();
    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_celebrity_detail);
        celebrity = (Celebrity) getIntent().getSerializableExtra("DATA");
        title = celebrity.getName();
    }

    @Override
    public void initView() {
        binding.setCelebrity(celebrity);
        adapter = new ViewModelAdapter(this);
        adapter.onFinishLoadMore(true);
        binding.moviesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.moviesList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.toolbar.setNavigationOnClickListener(new CelebrityBackClick(this));
        binding.rippleLayout.setOnClickListener(new CelebrityPhotosClick(this));
    }

    @Override
    public void initData() {
        ColorBinder.showLoading(this, "加载中");
        MovieApiHolder.getApi().getCelebrity(celebrity.getId(), "YOUR_API_KEY").enqueue(new CelebrityDetailCallback(this));
        MovieApiHolder.getApi().getCelebrityPhotos(celebrity.getId(), 50, "YOUR_API_KEY").enqueue(new CelebrityPhotoCountCallback(this));
    }
}
