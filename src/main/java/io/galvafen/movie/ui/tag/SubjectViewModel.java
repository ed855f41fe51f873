/*
 * Backs a movie card. The constructor derives the poster URL, rating text, star count, genre line,
 * cast line and title from one Subject into observable fields for data binding. Its touch, click
 * and detail listeners read the stored touch point and subject, then call the SubjectItemListener
 * or SubjectDetailListener given at creation, or do nothing when that listener is null. createList
 * builds one model per subject in order and can index them by subject id in a caller's map.
 */
package io.galvafen.movie.ui.tag;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.text.Html;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.util.Strings;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.movie.entity.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubjectViewModel extends BindingViewModel<ViewDataBinding>{

    /**
     * A caller passing -1 gets item_movie_h_card as the layout.
     */
    private int layoutId = -1;
    ObservableField<Subject> subject;
    private ObservableField<String> posterUrl;
    private ObservableField<String> ratingText;
    private ObservableInt ratingValue;
    private ObservableField<String> genresText;
    private ObservableField<String> castText;
    private ObservableField<String> titleText;
    SubjectItemListener itemListener;
    SubjectDetailListener detailListener;
    /**
     * Raw screen coordinates of the last ACTION_UP, written by SubjectViewModelTouchListener and
     * read on click.
     */
    int touchX, touchY;

    @Override
    public int getItemLayoutId() {
        return layoutId != -1 ? layoutId : R.layout.item_movie_h_card;
    }

    @Override
    public void onViewAttached(View view) {

    }

    // Ten-point rating mapped onto five stars
    private int computeRatingValue(Subject subject){
        // An average of 7.8 gives 3.9, which is truncated to 3 stars; 10.0 gives 5.
        return (int) (subject.getRating().getAverage() / 2.0);
    }

    private String computeRatingText(Subject subject){
        String rating = String.valueOf(subject.getRating().getAverage());
        if(Strings.isEmpty(rating) && rating.contains("."))
            rating =  Html.fromHtml("<strong>"+ rating.charAt(0)+"</strong>.<small>"+ rating.charAt(2)+"</small>").toString();
        return rating;
    }

    private String computeGenres(Subject subject){
        String type = "";
        // Each genre is followed by a space, so Drama and Crime give 类型：Drama Crime with a
        // trailing space. An empty list gives only the prefix.
        for(String genre : subject.getGenres()){
            type+=(genre+ " ");
        }
        return "类型："+type;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public String buildCastText(Subject movie){
        String casts="";
        // Names are joined with a slash and none follows the last, so casts A, B, C give 主演：A/B/C.
        // No casts give only the prefix.
        for(int i=0;i<movie.getCasts().size();i++){
            if(i<movie.getCasts().size()-1){
                casts+=(movie.getCasts().get(i).getName()+"/");
            }else{
                casts+=(movie.getCasts().get(i).getName());
            }
        }
        return "主演："+casts;
    }

    public ObservableField<String> getCastText() {
        return castText;
    }

    public ObservableField<String> getGenresText() {
        return genresText;
    }

    public ObservableInt getRatingValue() {
        return ratingValue;
    }

    public ObservableField<String> getRatingText() {
        return ratingText;
    }

    public ObservableField<String> getPosterUrl() {
        return posterUrl;
    }

    public SubjectViewModel(Subject subject, int layoutId, SubjectItemListener itemListener, SubjectDetailListener detailListener) {
        this.layoutId = layoutId;
        this.itemListener = itemListener;
        this.subject = new ObservableField<>(subject);
        // Subject, its images, rating, genres and casts must be non-null, because the derivations
        // below use them without checks.
        this.posterUrl = new ObservableField<>(subject.getImages().getLarge());
        this.ratingText = new ObservableField<>(computeRatingText(subject));
        this.ratingValue = new ObservableInt(computeRatingValue(subject));
        this.genresText = new ObservableField<>(computeGenres(subject));
        this.castText  = new ObservableField<>(buildCastText(subject));
        this.titleText = new ObservableField<>(subject.getTitle());
        this.detailListener = detailListener;
    }

    public View.OnClickListener getClickListener() {
        return new SubjectViewModelClickListener(this);
    }

    public View.OnTouchListener getTouchListener() {
        return new SubjectViewModelTouchListener(this);
    }

    public View.OnClickListener getDetailListener() {
        return new SubjectViewModelDetailClickListener(this);
    }

    /**
     * When map is non-null, each model is also stored under its subject id. A repeated id keeps
     * only the last model in the map, while the list keeps both.
     */
    public static List<BaseViewModel> createList(HashMap<String, SubjectViewModel> map, List<Subject> subjects, int layoutId, final SubjectItemListener listener, final SubjectDetailListener detailListener) {
        ArrayList<BaseViewModel> items = new ArrayList<>();
        for (Subject subject : subjects) {
            final SubjectViewModel viewModel = new SubjectViewModel(subject, layoutId, listener, detailListener);
            if (map != null)
                map.put(subject.getId(), viewModel);
            items.add(viewModel);
        }
        return items;
    }

    /**
     * Passes no id map and no detail listener, so detail clicks on these models do nothing.
     */
    public static List<BaseViewModel> createList(List<Subject> subjects, int layoutId, final SubjectItemListener listener) {
        return createList(null, subjects, layoutId, listener, null);
    }

    public static interface SubjectItemListener {
        void onSubjectClick(int touchX, int touchY, Subject subject);
    }

    public static interface SubjectDetailListener {
        void onDetailClick(SubjectViewModel item, String subjectId);
    }

}
