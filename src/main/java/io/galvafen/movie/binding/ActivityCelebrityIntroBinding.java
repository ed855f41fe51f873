/*
 * Binds the intro screen to one nullable Subject. Its title goes to the toolbar, its summary to a
 * TypeSettingTextView, and its mainland release date and countries string to two labelled text
 * views. setSubject marks bit 1 and asks for a rebind, and invalidateAll marks bit 2.
 * executeBindings clears the bits under a lock and, when either is set, rewrites all four views
 * together. The content list is found only by id and is left for callers to fill.
 */
package io.galvafen.movie.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.entity.Subject;
import io.galvafen.movie.ui.widget.CompatToolbar;
import io.galvafen.movie.ui.widget.TypeSettingTextView;

public class ActivityCelebrityIntroBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final CompatToolbar toolbar;
    @NonNull
    public final TypeSettingTextView summaryView;
    @Nullable
    private Subject subject;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView releaseDateView;
    @NonNull
    private final TextView regionView;

    static {
        // The RecyclerView has no expression, so it is mapped by id into slot 5, after the tagged
        // slots 0 to 4.
        viewsWithIds.put(R.id.rv_content, 5);
    }

    public ActivityCelebrityIntroBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 6, includedLayouts, viewsWithIds);
        this.infoLayout = (LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.releaseDateView = (TextView) bindings[2];
        this.releaseDateView.setTag(null);
        this.regionView = (TextView) bindings[3];
        this.regionView.setTag(null);
        this.contentList = (RecyclerView) bindings[5];
        this.toolbar = (CompatToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.summaryView = (TypeSettingTextView) bindings[4];
        this.summaryView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ActivityCelebrityIntroBinding bind(@NonNull View view,
            @NonNull DataBindingComponent bindingComponent) {
        if ("layout/activity_celebrity_intro_0".equals(view.getTag())) {
            return new ActivityCelebrityIntroBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        String modelTitle = null;
        long pendingFlags;
        // Taking and zeroing the bits under the lock lets a setSubject call made during this pass
        // schedule another pass.
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Subject model = this.subject;
        String modelSummary;
        String regionText;
        String releaseDateText;
        if ((3L & pendingFlags) != 0L) {
            String modelMainlandPubdate;
            String modelCountries;
            // A null subject leaves every value null; the toolbar title and the summary then
            // receive null.
            if (model != null) {
                modelMainlandPubdate = model.getMainland_pubdate();
                modelCountries = model.getCountriesStr();
                modelSummary = model.getSummary();
                modelTitle = model.getTitle();
            } else {
                modelSummary = null;
                modelCountries = null;
                modelMainlandPubdate = null;
            }

            // The fixed label is joined to the raw value by string concatenation. A null subject
            // or a null date therefore gives the label followed by the text null rather than an
            // empty view, and the region line behaves the same way.
            releaseDateText = "\u4e0a\u6620\u65f6\u95f4: " + modelMainlandPubdate;
            regionText = "\u56fd\u5bb6\u548c\u5730\u533a: " + modelCountries;
        } else {
            modelSummary = null;
            releaseDateText = null;
            regionText = null;
        }

        // All four writes share mask 3 (subject bit 1 plus refresh bit 2), so any subject change
        // refreshes every one of these views.
        if ((3L & pendingFlags) != 0L) {
            TextViewBindingAdapter.setText(this.releaseDateView, releaseDateText);
            TextViewBindingAdapter.setText(this.regionView, regionText);
            this.toolbar.setTitle(modelTitle);
            TextViewBindingAdapter.setText(this.summaryView, modelSummary);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so a full refresh rewrites all four views.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                this.setSubject((Subject) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setSubject(@Nullable Subject subject) {
        this.subject = subject;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property 4 is the same id that setVariable accepts for the subject.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Starts with all bits set, so the first pass writes every view.
     */
    private long dirtyFlags = -1L;
}
