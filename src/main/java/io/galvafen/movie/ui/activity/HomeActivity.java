package io.galvafen.movie.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pgyersdk.update.PgyUpdateManager;
import com.pumpkin.videoplayerwea.R;
import com.squareup.otto.Subscribe;

import io.galvafen.library.Config;
import io.galvafen.library.core.event.EventHub;
import io.galvafen.movie.binding.HomeActivityBinding;
import io.galvafen.movie.event.TabChangedEvent;
import io.galvafen.movie.net.TimeTickReceiver;
import io.galvafen.movie.ui.ShareUtils;
import io.galvafen.movie.ui.ThemeManager;
import io.galvafen.movie.ui.UpdateDialogs;
import io.galvafen.movie.ui.ViewUtils;
import io.galvafen.movie.ui.activity.base.RevealActivity;
import io.galvafen.movie.ui.adapter.MoviePagerAdapter;
import io.galvafen.movie.ui.feed.MovieListFragment;
import io.galvafen.movie.ui.feed.SearchFragment;

/**
 * Movie lists in tabs, a search view that swaps in the search page, and a drawer with the
 * collection, the settings and the night and unread switches.
 */
public class HomeActivity extends RevealActivity implements CompoundButton.OnCheckedChangeListener, AppBarLayout.OnOffsetChangedListener {
    HomeActivityBinding binding;
    MoviePagerAdapter pagerAdapter;
    SearchFragment searchFragment;
    MenuItem searchItem;
    SearchView searchView;
    private MovieListFragment currentFragment;

    public static Intent createIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    final void selectFragment(MovieListFragment fragment) {
        currentFragment = fragment;
    }

    /**
     * The selected page refreshes by pull only while the app bar is fully expanded.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (currentFragment != null && currentFragment.getView() != null) {
            currentFragment.getRefreshLayout().setEnabled(verticalOffset == 0);
        }
    }

    private void showSearch(boolean expanded) {
        binding.flContent.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    // Static accessor to the private showSearch.
    static void showSearch(HomeActivity activity, boolean expanded) {
        activity.showSearch(expanded);
    }

    private void setupPager() {
        pagerAdapter = new MoviePagerAdapter(getSupportFragmentManager());
        binding.viewpagerMain.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewpagerMain);
        binding.viewpagerMain.post(new HomeInitRunnable(this));
    }

    /**
     * Rebuilds the tabs after they were sorted, enabled or disabled.
     */
    @Subscribe
    public void onTabChanged(TabChangedEvent event) {
        setupPager();
    }

    /**
     * The night switch keeps this screen (configChanges uiMode): its bars and drawer keep the
     * colours they were inflated with, so they are painted again here; the lists repaint
     * themselves.
     */
    @Override
    public void onResult(ThemeManager result) {
        int barColor = ViewUtils.getColorCompat(this, io.galvafen.library.R.color.colorPrimary);
        binding.toolbar.setBackgroundColor(barColor);
        ((View) binding.tabLayout.getParent()).setBackgroundColor(barColor);
        binding.toolbar.setTitleTextColor(ViewUtils.getColorCompat(this, R.color.text_bar_color));
        binding.leftMenu.container.setBackgroundColor(ViewUtils.getColorCompat(this, R.color.bg_card_color));
        for (TextView text : new TextView[]{binding.leftMenu.collectText, binding.leftMenu.settingText,
                binding.leftMenu.nightThemeText, binding.leftMenu.unreadText}) {
            text.setTextColor(ViewUtils.getColorCompat(this, R.color.text_available_color));
        }
        for (View line : new View[]{binding.leftMenu.dividerTwo, binding.leftMenu.dividerThree,
                binding.leftMenu.dividerFour, binding.leftMenu.dividerFive}) {
            line.setBackgroundColor(ViewUtils.getColorCompat(this, R.color.line_color));
        }
    }

    /**
     * Left empty: onResult paints this screen for the new theme.
     */
    @Override
    public void refreshTheme() {
    }

    @Override
    public ImageView getRevealView() {
        return binding.hintView;
    }

    @Override
    public void beforeInitView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
    }

    /**
     * The switches take their stored states inside the setRevealing(true)/(false) bracket, so the
     * listener does not act on them.
     */
    @Override
    public void initView() {
        setSupportActionBar(binding.toolbar);
        setRevealing(true);
        binding.leftMenu.nightThemeSwitch.setCheckedImmediately(ThemeManager.getInstance().isNightMode());
        binding.leftMenu.unreadSwitch.setCheckedImmediately(ShareUtils.hasUnreadState());
        setRevealing(false);
        searchFragment = new SearchFragment();
        searchFragment.setSearchCallback(new HomeSearchQueryConsumer(this));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, searchFragment).commit();
        setupPager();
    }

    @Override
    public void initListener() {
        super.initListener();
        View.OnClickListener menuListener = new HomeMenuListener(this);
        binding.leftMenu.collectText.setOnClickListener(menuListener);
        binding.leftMenu.settingText.setOnClickListener(menuListener);
        binding.ibtnEdit.setOnClickListener(menuListener);
        binding.leftMenu.nightThemeSwitch.setOnCheckedChangeListener(this);
        binding.leftMenu.unreadSwitch.setOnCheckedChangeListener(this);
        binding.drawerLayout.addDrawerListener(new HomeDrawerListener(this));
        binding.tabLayout.setOnPageChangeListener(new HomePageChangeListener(this));
        binding.appbar.addOnOffsetChangedListener(this);
        EventHub.register(this);
        // Time ticks reach only receivers registered at runtime.
        TimeTickReceiver.getInstance().register(this);
    }

    /**
     * Checks for a new version quietly: only an update is shown.
     */
    @Override
    public void initData() {
        PgyUpdateManager.register(this, UpdateDialogs.createUpdateCallback(this, binding.getRoot(), false));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new HomeSearchListener(this));
        MenuItemCompat.setOnActionExpandListener(searchItem, new HomeMenuExpandListener(this));
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switch changes are ignored while a theme change runs.
        if (!isThemeChanging()) {
            switch (buttonView.getId()) {
                case R.id.sb_night_theme:
                    toggleTheme();
                    break;
                case R.id.sb_unread_theme:
                    Config.putBoolean("unread_state", isChecked);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        TimeTickReceiver.getInstance().unregister(this);
        EventHub.unregister(this);
        super.onDestroy();
    }
}
