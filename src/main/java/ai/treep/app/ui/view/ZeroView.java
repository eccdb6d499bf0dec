/*
 * Empty-state panel with a title, description, image and action button. It is filled from XML
 * attributes in the constructor and then through fluent setters that return the view for chaining.
 * Text setters hide a child whose text is empty, and resource setters also record the id they
 * applied for the getters. show and hide post the ShowZeroViewAction and HideZeroViewAction
 * callbacks either at once or after a delay. They use startTime and the two pending flags to size
 * the hide delay and to avoid stacking delayed posts, and both attach and detach call
 * cancelPending.
 */
package ai.treep.app.ui.view;

import ai.treep.R;
import ai.treep.databinding.ViewZeroBinding;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.action.CallbackRunnable;

import app.base.DismissClickListener;

import app.resourceids.ResourceIds;

import app.ui.support.HideZeroViewAction;
import app.ui.support.ShowZeroViewAction;

import kotlin.Unit;

import extensions.ViewStyler;

import kotlin.jvm.functions.Function0;

public final class ZeroView extends FrameLayout {

    public final ViewZeroBinding binding;

    /**
     * Set when a delayed hide or show is posted, so another delayed post is skipped while the flag
     * holds; in this class each flag is cleared only by the opposite call.
     */
    public boolean hidePending;
    public boolean showPending;
    /**
     * Start of the current hide timing in epoch milliseconds, with -1 meaning unset. show resets
     * it, and the first hide afterwards stamps the current time.
     */
    public long startTime;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Built once in the constructor and wrapped in a new CallbackRunnable for each post or
     * removal.
     */
    public final Function0<Unit> hideCallback;
    public final Function0<Unit> showCallback;
    /**
     * Invoked when the action button is tapped; while it is null, taps do nothing.
     */
    public Function0<Unit> actionCallback;

    /**
     * The last resource ids set through the setters below, read back by Kotlin callers that write
     * them as properties; 0 until set.
     */
    private int titleRes, descriptionRes, descriptionColorRes, backgroundColorRes, backgroundRes, actionTextRes, actionBackgroundRes, actionTextColorRes, imageRes, titleColorRes;

    public ZeroView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_FLAGS);

        // attachToParent is true, so the layout's views become children of this FrameLayout.
        binding = ViewZeroBinding.inflate(LayoutInflater.from(context), this, true);

        startTime = -1;
        hideCallback = new HideZeroViewAction(this);
        showCallback = new ShowZeroViewAction(this);

        // The click reads actionCallback at tap time, so it can be assigned after construction.
        binding.zeroActionButton.setOnClickListener(v -> { if (actionCallback != null) actionCallback.invoke(); });

        // Missing attributes give null, so the setters below hide the title and description with
        // GONE and make the action button INVISIBLE.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.zeroViewAttrs);
        String title = typedArray.getString(R.styleable.ZeroView_zv_title);
        String description = typedArray.getString(R.styleable.ZeroView_zv_description);
        String actionText = typedArray.getString(R.styleable.ZeroView_zv_actionText);
        Drawable imageDrawable = typedArray.getDrawable(R.styleable.ZeroView_zv_image);
        typedArray.recycle();

        setTitle(title);
        setDescription(description);
        setActionText(actionText);
        binding.zeroImageViewPlaceholder.setImageDrawable(imageDrawable);
    }

    /**
     * GONE for null or empty text collapses the title's space; the action button uses INVISIBLE
     * instead and keeps its space.
     */
    public final ZeroView setTitle(@Nullable CharSequence title) {
        binding.zeroTitleTextView.setText(title);
        binding.zeroTitleTextView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);

        return this;
    }

    public final ZeroView setTitleRes(@StringRes int stringRes) {
        this.titleRes = stringRes;
        Context context = getContext();
        // The resolved text goes through setTitle, so the visibility rule there applies to it too.
        setTitle(context != null ? context.getString(stringRes) : null);

        return this;
    }

    public final ZeroView setDescription(@Nullable CharSequence description) {
        binding.zeroDescriptionTextView.setText(description);
        binding.zeroDescriptionTextView.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);

        return this;
    }

    public final ZeroView setDescriptionRes(@StringRes int string) {
        this.descriptionRes = string;
        String text = getContext()
                .getString(string);
        setDescription(text);

        return this;
    }

    public final ZeroView setDescriptionColorRes(@ColorRes int color) {
        this.descriptionColorRes = color;
        ViewStyler.setTextColorRes(binding.zeroDescriptionTextView, color);

        return this;
    }

    public final ZeroView setBackgroundColorRes(@ColorRes int color) {
        this.backgroundColorRes = color;
        ViewStyler.setBackgroundRes(binding.backgroundView, color);

        return this;
    }

    /**
     * Applied both to rootFrame and to this view itself.
     */
    public final ZeroView setBackgroundRes(@DrawableRes int drawableRes) {
        this.backgroundRes = drawableRes;
        binding.rootFrame.setBackgroundResource(drawableRes);
        setBackgroundResource(drawableRes);

        return this;
    }

    public final ZeroView setActionText(@Nullable CharSequence text) {
        binding.zeroActionButton.setText(text);
        binding.zeroActionButton.setVisibility(TextUtils.isEmpty(text) ? INVISIBLE : VISIBLE);

        return this;
    }

    public final ZeroView setActionTextRes(@StringRes int title) {
        this.actionTextRes = title;
        String text = getContext()
                .getString(title);
        setActionText(text);

        return this;
    }

    public final ZeroView setActionBackgroundRes(@DrawableRes int drawableRes) {
        this.actionBackgroundRes = drawableRes;
        ViewStyler.setBackgroundRes(binding.zeroActionButton, drawableRes);

        return this;
    }

    /**
     * Unlike setActionBackgroundRes, this does not record the id, so getActionBackgroundRes keeps
     * its earlier value.
     */
    public final ZeroView setActionBackgroundColorRes(@ColorRes int color) {
        ViewStyler.setBackgroundRes(binding.zeroActionButton, color);

        return this;
    }

    public final ZeroView setActionTextColorRes(@ColorRes int color) {
        this.actionTextColorRes = color;
        ViewStyler.setTextColorRes(binding.zeroActionButton, color);

        return this;
    }

    public final ZeroView setImageRes(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
        binding.zeroImageViewPlaceholder.setImageResource(imageRes);

        return this;
    }

    /** The older screens' names: the message is the title, the hint the description, the image its resource. */
    public final ZeroView setMessage(@Nullable CharSequence message) {
        return setTitle(message);
    }

    public final ZeroView setHint(@Nullable CharSequence hint) {
        return setDescription(hint);
    }

    public final ZeroView setImage(@DrawableRes int imageRes) {
        return setImageRes(imageRes);
    }

    public final ZeroView setTitleColorRes(@ColorRes int color) {
        this.titleColorRes = color;
        ViewStyler.setTextColorRes(binding.zeroTitleTextView, color);

        return this;
    }

    /**
     * Gives the action button the color type's accent selector as its background.
     */
    public final void setColor(ColorType colorType) {
        setActionBackgroundColorRes(colorType.getAccentButtonSelector());
    }

    /**
     * Title and description share the inverted main text color, and the action text takes the main
     * background color. backgroundView gets the card resource without updating backgroundColorRes.
     */
    public final void setTheme(ThemeType themeType) {
        setTitleColorRes(themeType.getTxtMainInverted1());
        setDescriptionColorRes(themeType.getTxtMainInverted1());
        setActionTextColorRes(themeType.getBgMain1());

        int themeDateHeader = themeType.getCard();
        binding.backgroundView
                .setBackgroundResource(themeDateHeader);
    }

    /**
     * immediate and flags are ignored here: showing always posts at once, and hiding always waits
     * for the delay.
     */
    public static void showOrHide(ZeroView view, boolean show, Boolean immediate, int flags) {
        if (show) {
            view.show(true);
        } else {
            view.hide(false);
        }
    }

    /**
     * The delay is 500 ms minus the time since startTime. E.g. after show, the first hide stamps
     * now and waits 500 ms; after hide(true) stamped startTime, a hide(false) 200 ms later waits
     * 300 ms.
     */
    public final void hide(boolean immediate) {
        Function0<Unit> showCallback = this.showCallback;
        removeCallbacks(new CallbackRunnable(showCallback, 8));
        if (startTime < 0) {
            startTime = System.currentTimeMillis();
        }

        // Clears showPending so that a later delayed show can be posted again.
        showPending = false;
        long viewTime = System.currentTimeMillis() - startTime;
        if (immediate) {
            Function0<Unit> hideCallback = this.hideCallback;
            removeCallbacks(new CallbackRunnable(hideCallback, 9));

            Function0<Unit> hideCallback1 = this.hideCallback;
            // The immediate path posts to the message queue rather than calling the callback
            // directly, so the callback runs on a later turn of the UI loop.
            post(new CallbackRunnable(hideCallback1, 10));
        } else if (!hidePending) {
            hidePending = true;
            Function0<Unit> hideCallback = this.hideCallback;
            postDelayed(new CallbackRunnable(hideCallback, 11), 500L - viewTime);
        }
    }

    /**
     * Makes the view visible at once, before the show callback runs. startTime goes back to -1 so
     * the next hide measures from its own start.
     */
    public final void show(boolean immediate) {
        long viewTimeRef = -1L;
        startTime = viewTimeRef;

        setVisibility(VISIBLE);

        Function0<Unit> hideCallback = this.hideCallback;
        removeCallbacks(new CallbackRunnable(hideCallback, 4));

        hidePending = false;

        if (immediate) {
            Function0<Unit> showCallback = this.showCallback;
            removeCallbacks(new CallbackRunnable(showCallback, 5));

            Function0<Unit> showCallback1 = this.showCallback;
            post(new CallbackRunnable(showCallback1, 6));
        } else if (!showPending) {
            showPending = true;
            Function0<Unit> showCallback = this.showCallback;
            // Shows wait a flat 500 ms, unlike hides, whose delay shrinks as viewTime grows.
            postDelayed(new CallbackRunnable(showCallback, 7), 500L);
        }
    }

    /**
     * Leaves hidePending and showPending as they are.
     */
    public final void cancelPending() {
        Function0<Unit> hideCallback = this.hideCallback;
        removeCallbacks(new CallbackRunnable(hideCallback, 2));

        Function0<Unit> showCallback = this.showCallback;
        removeCallbacks(new CallbackRunnable(showCallback, 3));
    }

    public final CharSequence getTitle() {
        return binding.zeroTitleTextView.getText();
    }

    public final CharSequence getDescription() {
        return binding.zeroDescriptionTextView.getText();
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getDescriptionColorRes() {
        return descriptionColorRes;
    }

    public final int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    public final int getActionTextRes() {
        return actionTextRes;
    }

    public final int getActionBackgroundRes() {
        return actionBackgroundRes;
    }

    public final int getActionTextColorRes() {
        return actionTextColorRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getTitleColorRes() {
        return titleColorRes;
    }

    /**
     * Delegates to the static form with no immediate value and with DEFAULT_FLAGS, both unused
     * there.
     */
    public final void showOrHide(boolean show) {
        showOrHide(this, show, null, DEFAULT_FLAGS);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs cancelPending on attach; onDetachedFromWindow does the same.
        cancelPending();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        cancelPending();
    }
}
