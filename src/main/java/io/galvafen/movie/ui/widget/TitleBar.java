/*
 * A RelativeLayout title bar whose whole state lives in a TitleBar.Builder that also serves as the
 * data-binding view model. Each public setter changes one or more Builder fields and then passes
 * the entire Builder to setViewModel again so the layout refreshes. Taps on either side's icon or
 * text view reach onClick, which routes them to the Builder's listeners. With no left listener, a
 * left tap closes the hosting Activity. setBuilder has to run before any setter or click, because
 * every one of them reads builder directly.
 */
package io.galvafen.movie.ui.widget;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.util.Strings;
import io.galvafen.library.util.Systems;
import io.galvafen.movie.binding.ViewTitleBarBinding;

public class TitleBar extends RelativeLayout implements View.OnClickListener {
    private ViewTitleBarBinding binding;

    /**
     * Without a left listener this acts as a back button, hiding the keyboard first; the cast
     * requires the view's Context to be an Activity.
     */
    private void performLeftClick() {
        if (builder.leftClickListener != null) {
            builder.leftClickListener.onLeftClick();
        } else {
            Systems.hideKeyboard(getContext());
            ((Activity) getContext()).finish();
        }
    }

    /**
     * Right taps do nothing unless a listener has been set.
     */
    private void performRightClick() {
        if (builder.rightClickListener != null) {
            builder.rightClickListener.onRightClick();
        }
    }

    @Override
    public void onClick(View v) {
        // A side's icon and text view share one handler, so that side behaves the same whichever
        // view is tapped.
        switch (v.getId()) {
            case R.id.ib_left:
                performLeftClick();
                break;
            case R.id.tv_left:
                performLeftClick();
                break;
            case R.id.ib_right:
                performRightClick();
                break;
            case R.id.tv_right:
                performRightClick();
                break;
        }
    }

    /**
     * Null or empty text is stored as an empty string, and setting text also hides the left icon.
     */
    public void setLeftText(String text) {
        builder.leftText = Strings.isNotEmpty(text) ? text : "";
        builder.leftIconVisible = false;
        binding.setViewModel(builder);
    }

    /**
     * Both the visibility call and the final setViewModel rebind, so the model is pushed twice.
     */
    public void setLeftIcon(Drawable leftDrawable) {
        setLeftIconVisible(true);
        builder.leftIcon = leftDrawable;
        builder.leftIconVisible = true;
        binding.setViewModel(builder);
    }

    /**
     * Unlike setRightText, this marks the icon visible before storing the drawable.
     */
    public void setRightIcon(Drawable rightDrawable) {
        setRightIconVisible(true);
        builder.rightIcon = rightDrawable;
        binding.setViewModel(builder);
    }

    public void setRightText(String text) {
        builder.rightText = Strings.isNotEmpty(text) ? text : "";
        builder.rightIconVisible = false;
        binding.setViewModel(builder);
    }

    public void setLeftClickListener(LeftClickListener listener) {
        builder.leftClickListener = listener;
        binding.setViewModel(builder);
    }

    public void setRightClickListener(RightClickListener listener) {
        builder.rightClickListener = listener;
        binding.setViewModel(builder);
    }

    /**
     * Resolves the id through the view Context's resources; otherwise it behaves like the Drawable
     * overload.
     */
    public void setRightIcon(int resId) {
        setRightIconVisible(true);
        builder.rightIcon = getContext().getResources().getDrawable(resId);
        binding.setViewModel(builder);
    }

    public void setLeftIconVisible(boolean visible){
    	builder.leftIconVisible = visible;
    	binding.setViewModel(builder);
    }
    
    public void setRightIconVisible(boolean visible) {
        builder.rightIconVisible = visible;
        binding.setViewModel(builder);
    }

    /**
     * An empty or null title is shown as an empty string.
     */
    public void setCenterText(String text) {
        builder.centerText = Strings.isNotEmpty(text) ? text : "";
        binding.setViewModel(builder);
    }


    public ViewTitleBarBinding getBinding() {
        return binding;
    }

    /**
     * Mutable title bar state, filled through the fluent setters and read through the getters by
     * the binding. These setters do not rebind anything. A change made here appears only after a
     * TitleBar setter passes this instance to setViewModel again.
     */
    public static class Builder {
        protected boolean leftIconVisible;
        protected boolean rightIconVisible;
        protected Drawable leftIcon;
        protected Drawable rightIcon;
        protected String leftText;
        protected String rightText;
        protected String centerText;
        /**
         * There is no setter for textColors, so it stays null unless it is assigned within the
         * package or by a subclass.
         */
        protected ColorStateList textColors;
        protected LeftClickListener leftClickListener;
        protected RightClickListener rightClickListener;

        /**
         * Text setters hide that side's icon and icon setters show it, so the last call decides
         * which one is visible. For example, setLeftIcon(d) followed by setLeftText("Back") leaves
         * leftIconVisible false.
         */
        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            this.leftIconVisible = false;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            this.rightIconVisible = false;
            return this;
        }

        public Builder setCenterText(String centerText) {
            this.centerText = centerText;
            return this;
        }

        public Builder setLeftIcon(Drawable leftIcon) {
            this.leftIcon = leftIcon;
            this.leftIconVisible = true;
            return this;
        }

        public Builder setLeftIconVisible(boolean visible){
        	this.leftIconVisible = visible;
        	return this;
        }
        
        public Builder setRightIcon(Drawable rightIcon) {
            this.rightIcon = rightIcon;
            this.rightIconVisible = true;
            return this;
        }

        public Builder setRightIconVisible(boolean visible) {
            this.rightIconVisible = visible;
            return this;
        }

        public Builder setLeftClickListener(LeftClickListener listener) {
            this.leftClickListener = listener;
            return this;
        }

        public Builder setRightClickListener(RightClickListener listener) {
            this.rightClickListener = listener;
            return this;
        }

        public String getLeftText() {
            return leftText;
        }

        public String getRightText() {
            return rightText;
        }

        public String getCenterText() {
            return centerText;
        }

        public Drawable getLeftIcon() {
            return leftIcon;
        }

        public boolean isLeftIconVisible() {
            return leftIconVisible;
        }

        public boolean isRightIconVisible() {
            return rightIconVisible;
        }

        public Drawable getRightIcon() {
            return rightIcon;
        }

        public ColorStateList getTextColors() {
            return textColors;
        }
    }


    /**
     * Keeps the reference without rebinding, so later changes made through the same Builder
     * instance also affect this bar.
     */
    public void setBuilder(TitleBar.Builder builder) {
		this.builder = builder;
	}


	public interface LeftClickListener {
        void onLeftClick();
    }


    public interface RightClickListener {
        void onRightClick();
    }


    private Builder builder;

    protected TitleBar() {
        super(null);
    }
}
