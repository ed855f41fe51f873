package io.galvafen.movie.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.movie.binding.ActivityCelebrityIntroBinding;
import io.galvafen.movie.entity.Celebrity;
import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.ui.activity.base.FeedbackBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A movie's synopsis and its directors and cast, the cast rows added one at a time.
 */
public class CelebrityIntroActivity extends FeedbackBaseActivity {
    private ActivityCelebrityIntroBinding binding;
    private Subject subject;
    List<Celebrity> celebrities = new ArrayList<>();
    ViewModelAdapter adapter;

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_celebrity_intro);
        subject = (Subject) getIntent().getSerializableExtra("subject_obj");
    }

    @Override
    public void initView() {
        binding.setSubject(subject);
        adapter = new ViewModelAdapter(this);
        adapter.onFinishLoadMore(true);
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.toolbar.setNavigationOnClickListener(new CelebrityIntroBackClickListener(this));
    }

    /**
     * Directors come first, marked as such, then the cast, 100 ms apart.
     */
    @Override
    public void initData() {
        for (Celebrity director : subject.getDirectors()) {
            director.setDirector(true);
            celebrities.add(director);
        }
        celebrities.addAll(subject.getCasts());
        for (int i = 0; i < celebrities.size(); i++) {
            binding.contentList.postDelayed(new CelebrityIntroInsertRunnable(this, i), i * 100);
        }
    }
}
