/*
 * Maps this app's generated data-binding identifiers in three ways: binding-variable ids to names,
 * view tag strings to layout resource ids, and layout resource ids to the generated binding class
 * that wraps an already inflated view. For example, the tag "layout/item_movie_0" is resolved by
 * getLayoutId to R.layout.item_movie, and getDataBinder with that id calls ItemMovieBinding.bind
 * on the view. Neither lookup throws for unknown input: getLayoutId returns 0 and getDataBinder
 * returns null. Because 0 is never a valid resource id, an unrecognised tag passed through both
 * lookups ends in null. The class holds no mutable state, and each method is a pure lookup over a
 * fixed array or switch.
 */
package android.databinding;

import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.databinding.IncludeLoadingBinding;
import io.galvafen.movie.binding.ActivityAboutBinding;
import io.galvafen.movie.binding.ItemMovieDetailCommentBinding;
import io.galvafen.movie.binding.ItemMovieGCardBinding;
import io.galvafen.movie.binding.ItemMovieHCardBinding;
import io.galvafen.movie.binding.ItemMoviesBinding;
import io.galvafen.movie.binding.ItemReviewLogoBinding;
import io.galvafen.movie.binding.ItemReviewsBinding;
import io.galvafen.movie.binding.ItemSeachEmptyBinding;
import io.galvafen.movie.binding.ItemSeachTagViewModelBinding;
import io.galvafen.movie.binding.ItemSearchMovieBinding;
import io.galvafen.movie.binding.ItemTabSortBinding;
import io.galvafen.movie.binding.ItemVideoBinding;
import io.galvafen.movie.binding.ViewTitleBarBinding;
import io.galvafen.movie.binding.ActivityCelebrityDetailBinding;
import io.galvafen.movie.binding.ActivityCelebrityIntroBinding;
import io.galvafen.movie.binding.CollectionActivityBinding;
import io.galvafen.movie.binding.FullScreenActivityBinding;
import io.galvafen.movie.binding.GuideActivityBinding;
import io.galvafen.movie.binding.HomeActivityBinding;
import io.galvafen.movie.binding.MainActivityBinding;
import io.galvafen.movie.binding.MovieReviewActivityBinding;
import io.galvafen.movie.binding.PhotosActivityBinding;
import io.galvafen.movie.binding.ActivityReviewDetailBinding;
import io.galvafen.movie.binding.ActivitySettingBinding;
import io.galvafen.movie.binding.ActivitySortBinding;
import io.galvafen.movie.binding.ActivityStartBinding;
import io.galvafen.movie.binding.ActivityVideoBinding;
import io.galvafen.movie.binding.DialogLoadingBinding;
import io.galvafen.movie.binding.DialogShareBinding;
import io.galvafen.movie.binding.DialogVideoBinding;
import io.galvafen.movie.binding.FragmentListBinding;
import io.galvafen.movie.binding.FragmentSeachMovieBinding;
import io.galvafen.movie.binding.CelebrityItemBinding;
import io.galvafen.movie.binding.CollectItemBinding;
import io.galvafen.movie.binding.HintViewBinding;
import io.galvafen.movie.binding.ImageItemBinding;
import io.galvafen.movie.binding.LeftMenuBinding;
import io.galvafen.movie.binding.ItemMovieBinding;

/**
 * Package-private. Each layout listed in the tag switch also needs a case in the layout-id switch,
 * otherwise its tag resolves to an id that then gets no binding.
 */
class DataBinderMapper {
  /**
   * Holds the binding-variable names in id order, so an id is simply the array index. Because the
   * array sits in a nested static class, it is built only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all",
      "adapter",
      "builder",
      "celebrity",
      "data",
      "image",
      "review",
      "subject",
      "vh"
    };
  }

  /**
   * Fixed minimum platform API level for the generated bindings; nothing in this class reads it.
   */
  static final int TARGET_MIN_SDK = 15;

  public DataBinderMapper() {
  }

  /**
   * Looks the name up by index after a bounds check. Id 3 gives "celebrity" and id 0 gives "_all".
   * Any id below 0, or at least the array length (9 here), returns null instead of raising
   * ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Picks the binding class by an exact resource-id match and passes the view and component to
   * that class's static bind method. Any id not listed falls through to null, including the 0 that
   * getLayoutId returns for an unknown tag. Java case labels must be compile-time constants, so
   * every R.layout field used here has to be a constant in this build.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
        case R.layout.activity_about:
            return ActivityAboutBinding.bind(view, bindingComponent);
        case R.layout.activity_celebrity_detail:
            return ActivityCelebrityDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_celebrity_intro:
            return ActivityCelebrityIntroBinding.bind(view, bindingComponent);
        // Binding class names do not always follow the layout name. activity_collection binds
        // through CollectionActivityBinding, and several activity and item layouts below follow
        // the same reversed pattern, so search by layout id rather than by class name.
        case R.layout.activity_collection:
            return CollectionActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_full_screen:
            return FullScreenActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_guide:
            return GuideActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_home:
            return HomeActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_main:
            return MainActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_movie_review:
            return MovieReviewActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_photos:
            return PhotosActivityBinding.bind(view, bindingComponent);
        case R.layout.activity_review_detail:
            return ActivityReviewDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_setting:
            return ActivitySettingBinding.bind(view, bindingComponent);
        case R.layout.activity_sort:
            return ActivitySortBinding.bind(view, bindingComponent);
        case R.layout.activity_start:
            return ActivityStartBinding.bind(view, bindingComponent);
        case R.layout.activity_video:
            return ActivityVideoBinding.bind(view, bindingComponent);
        case R.layout.dialog_loading:
            return DialogLoadingBinding.bind(view, bindingComponent);
        case R.layout.dialog_share:
            return DialogShareBinding.bind(view, bindingComponent);
        case R.layout.dialog_video:
            return DialogVideoBinding.bind(view, bindingComponent);
        case R.layout.fragment_list:
            return FragmentListBinding.bind(view, bindingComponent);
        case R.layout.fragment_seach_movie:
            return FragmentSeachMovieBinding.bind(view, bindingComponent);
        // The only layout whose id comes from a library module's R class rather than the app's.
        // Its binding class also lives in that library's package, and getLayoutId below returns
        // the same constant for the matching tag.
        case com.github.pedrovgs.R.layout.include_loading:
            return IncludeLoadingBinding.bind(view, bindingComponent);
        case R.layout.item_celebrity:
            return CelebrityItemBinding.bind(view, bindingComponent);
        case R.layout.item_collect:
            return CollectItemBinding.bind(view, bindingComponent);
        case R.layout.item_hint_view:
            return HintViewBinding.bind(view, bindingComponent);
        case R.layout.item_image_view:
            return ImageItemBinding.bind(view, bindingComponent);
        case R.layout.item_left_menu:
            return LeftMenuBinding.bind(view, bindingComponent);
        case R.layout.item_movie:
            return ItemMovieBinding.bind(view, bindingComponent);
        case R.layout.item_movie_detail_comment:
            return ItemMovieDetailCommentBinding.bind(view, bindingComponent);
        case R.layout.item_movie_g_card:
            return ItemMovieGCardBinding.bind(view, bindingComponent);
        case R.layout.item_movie_h_card:
            return ItemMovieHCardBinding.bind(view, bindingComponent);
        case R.layout.item_movies:
            return ItemMoviesBinding.bind(view, bindingComponent);
        case R.layout.item_review_logo:
            return ItemReviewLogoBinding.bind(view, bindingComponent);
        case R.layout.item_reviews:
            return ItemReviewsBinding.bind(view, bindingComponent);
        case R.layout.item_seach_empty:
            return ItemSeachEmptyBinding.bind(view, bindingComponent);
        case R.layout.item_seach_tag_view_model:
            return ItemSeachTagViewModelBinding.bind(view, bindingComponent);
        case R.layout.item_search_movie:
            return ItemSearchMovieBinding.bind(view, bindingComponent);
        // The layout name ends in view_model, but its binding class is ItemTabSortBinding.
        case R.layout.item_tab_sort_view_model:
            return ItemTabSortBinding.bind(view, bindingComponent);
        case R.layout.item_video:
            return ItemVideoBinding.bind(view, bindingComponent);
        case R.layout.view_title_bar:
            return ViewTitleBarBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id with no case above; callers get null rather than an exception.
    return null;
  }

  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Resolves a view tag of the form "layout/<layout name>_0" to that layout's resource id. A null
   * tag returns 0 before the switch, which matters because a Java string switch on null throws
   * NullPointerException. Matching is exact and case-sensitive, so "layout/item_movie" without the
   * suffix, or with different case, yields 0.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cases here are in a different order from getDataBinder. A string switch compares by hash
    // and then by equals, so case order never changes the result.
    switch(tag) {
      case "layout/activity_photos_0":
        return R.layout.activity_photos;
      case "layout/activity_about_0":
        return R.layout.activity_about;
      case "layout/item_review_logo_0":
        return R.layout.item_review_logo;
      case "layout/item_movie_h_card_0":
        return R.layout.item_movie_h_card;
      case "layout/fragment_seach_movie_0":
        return R.layout.fragment_seach_movie;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/fragment_list_0":
        return R.layout.fragment_list;
      case "layout/item_tab_sort_view_model_0":
        return R.layout.item_tab_sort_view_model;
      case "layout/item_celebrity_0":
        return R.layout.item_celebrity;
      case "layout/item_search_movie_0":
        return R.layout.item_search_movie;
      case "layout/item_seach_empty_0":
        return R.layout.item_seach_empty;
      case "layout/item_movies_0":
        return R.layout.item_movies;
      case "layout/activity_celebrity_intro_0":
        return R.layout.activity_celebrity_intro;
      case "layout/dialog_loading_0":
        return R.layout.dialog_loading;
      case "layout/activity_movie_review_0":
        return R.layout.activity_movie_review;
      case "layout/activity_guide_0":
        return R.layout.activity_guide;
      case "layout/activity_video_0":
        return R.layout.activity_video;
      case "layout/item_left_menu_0":
        return R.layout.item_left_menu;
      case "layout/item_reviews_0":
        return R.layout.item_reviews;
      case "layout/activity_home_0":
        return R.layout.activity_home;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/dialog_video_0":
        return R.layout.dialog_video;
      case "layout/activity_sort_0":
        return R.layout.activity_sort;
      case "layout/item_video_0":
        return R.layout.item_video;
      case "layout/item_hint_view_0":
        return R.layout.item_hint_view;
      case "layout/activity_celebrity_detail_0":
        return R.layout.activity_celebrity_detail;
      case "layout/item_movie_g_card_0":
        return R.layout.item_movie_g_card;
      case "layout/activity_collection_0":
        return R.layout.activity_collection;
      case "layout/item_image_view_0":
        return R.layout.item_image_view;
      case "layout/item_collect_0":
        return R.layout.item_collect;
      case "layout/item_movie_0":
        return R.layout.item_movie;
      case "layout/item_seach_tag_view_model_0":
        return R.layout.item_seach_tag_view_model;
      case "layout/item_movie_detail_comment_0":
        return R.layout.item_movie_detail_comment;
      // Returns the library R constant, matching the include_loading case in getDataBinder.
      case "layout/include_loading_0":
        return com.github.pedrovgs.R.layout.include_loading;
      case "layout/view_title_bar_0":
        return R.layout.view_title_bar;
      case "layout/activity_start_0":
        return R.layout.activity_start;
      case "layout/activity_review_detail_0":
        return R.layout.activity_review_detail;
      case "layout/dialog_share_0":
        return R.layout.dialog_share;
      case "layout/activity_full_screen_0":
        return R.layout.activity_full_screen;
    }
    // Any unlisted tag lands here, and 0 also selects no binding in getDataBinder.
    return 0;
  }
}
