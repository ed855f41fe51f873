package io.galvafen.movie.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.binding.ActivityAboutBinding;
import io.galvafen.movie.ui.activity.base.FeedbackBaseActivity;
import io.galvafen.movie.ui.widget.ProgressWebChromeClient;

/**
 * The about page in a WebView, with a progress bar while it loads. Links that are not web links
 * go to the system.
 */
public class AboutActivity extends FeedbackBaseActivity implements ProgressWebChromeClient.ProgressListener {
    ActivityAboutBinding binding;

    static void openLink(AboutActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onProgress(int newProgress) {
        binding.progressBar.setProgress(newProgress);
    }

    /**
     * Comes when the page has loaded.
     */
    @Override
    public void onTitleChanged(String title) {
        binding.toolbar.setTitle(title);
        binding.progressBar.post(new AboutHideRunnable(this));
    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
    }

    @Override
    public void initView() {
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void initListener() {
        binding.toolbar.setNavigationOnClickListener(new AboutBackListener(this));
        binding.webView.setWebViewClient(new AboutWebViewClient(this));
        binding.webView.setWebChromeClient(new ProgressWebChromeClient(this));
    }

    /**
     * The page ships with the app.
     */
    @Override
    public void initData() {
        binding.webView.loadUrl("file:///android_asset/about.html");
    }
}
