/*
 * Toolbar with a title and two MaterialButtons, navigate and action, configured first from XML
 * attributes and later through setters. The constructor reads the toolbarViewAttrs array by index
 * and applies the title, icons, backgrounds and visibility. Each styling setter applies a resource
 * to one child and records its id in a field that the matching getter returns. The remaining
 * getters hand out the child views for direct changes.
 */
package ai.treep.app.ui.view;

import ai.treep.R;
import ai.treep.databinding.ViewToolbarBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.resourceids.ResourceIds;

import extensions.ViewStyler;

public final class ToolbarView extends LinearLayout {

    public final ViewToolbarBinding binding;
    /**
     * The constructor's attribute set, kept for getAttrs; defStyleAttr is always 0.
     */
    public final AttributeSet attrs;
    public final int defStyleAttr;

    /**
     * The last resource ids set through the setters below, read back by Kotlin callers that write
     * them as properties; 0 until set.
     */
    private int actionImageColor, actionBoardColor, actionTextColorRes, actionButtonBackgroundRes, navigateImageColor, navigateBoardColor, navigateTextColorRes, navigateButtonBackgroundRes, titleColor, backgroundRes;

    public ToolbarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        this.attrs = attributeSet;
        this.defStyleAttr = 0;

        binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this);

        // Indices 0 to 6 are positions in ResourceIds.toolbarViewAttrs: 0 action background, 1
        // action icon, 2 action visibility, 3 navigate background, 4 navigate icon, 5 navigate
        // visibility, 6 title. Reordering that array changes what each read picks up.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ResourceIds.toolbarViewAttrs);

        // Missing attributes fall back to a visible navigate button with ic_back and a hidden
        // action button with ic_info, both on bg_main_2_light.
        String title = styledAttributes.getString(6);
        int navigateIconRes = styledAttributes.getResourceId(4, R.drawable.ic_back);
        int navigateBackgroundRes = styledAttributes.getResourceId(3, R.color.bg_main_2_light);
        boolean hasNavigateIcon = styledAttributes.getBoolean(5, true);
        int actionIconRes = styledAttributes.getResourceId(1, R.drawable.ic_info);
        int actionBackgroundRes = styledAttributes.getResourceId(0, R.color.bg_main_2_light);
        boolean hasActionIcon = styledAttributes.getBoolean(2, false);
        // Every value is copied into a local first, because the TypedArray must not be read after
        // recycle.
        styledAttributes.recycle();

        // A missing title attribute gives null, which leaves the label empty.
        setTitle(title);
        binding.navigateButton.setIconResource(navigateIconRes);
        ViewStyler.setBackgroundRes(binding.navigateButton, navigateBackgroundRes);
        // GONE rather than INVISIBLE, so a hidden button frees its space.
        binding.navigateButton.setVisibility(hasNavigateIcon ? VISIBLE : GONE);
        binding.actionButton.setIconResource(actionIconRes);
        ViewStyler.setBackgroundRes(binding.actionButton, actionBackgroundRes);
        binding.actionButton.setVisibility(hasActionIcon ? VISIBLE : GONE);

        setGravity(Gravity.CENTER);
        // The toolbar_height dimension is truncated from float pixels to int.
        setMinimumHeight((int) getResources().getDimension(R.dimen.toolbar_height));
    }

    /**
     * Resolves the string resource against the view's context and passes the text on.
     */
    public final void setTitle(@StringRes int titleRes) {
        Context context = getContext();
        setTitle(context != null ? context.getString(titleRes) : null);
    }

    public final void setTitle(CharSequence contentDescription) {
        binding.titleLabel.setText(contentDescription);
    }

    /**
     * Icon tint here, and stroke color in the next setter, are given as color resource ids that
     * the MaterialButton resolves itself.
     */
    public final void setActionImageColor(@ColorRes int color) {
        this.actionImageColor = color;
        binding.actionButton.setIconTintResource(color);
    }

    public final void setActionBoardColor(@ColorRes int color) {
        this.actionBoardColor = color;
        binding.actionButton.setStrokeColorResource(color);
    }

    public final void setActionTextColorRes(@ColorRes int resource) {
        this.actionTextColorRes = resource;
        ViewStyler.setTextColorRes(binding.actionButton, resource);
    }

    public final void setActionButtonBackgroundRes(@ColorRes int backgroundColorRes) {
        this.actionButtonBackgroundRes = backgroundColorRes;
        ViewStyler.setBackgroundRes(binding.actionButton, backgroundColorRes);
    }

    public final void setNavigateImageColor(@ColorRes int color) {
        this.navigateImageColor = color;
        binding.navigateButton.setIconTintResource(color);
    }

    public final void setNavigateBoardColor(@ColorRes int color) {
        this.navigateBoardColor = color;
        binding.navigateButton.setStrokeColorResource(color);
    }

    public final void setNavigateTextColorRes(@ColorRes int resource) {
        this.navigateTextColorRes = resource;
        ViewStyler.setTextColorRes(binding.navigateButton, resource);
    }

    public final void setNavigateButtonBackgroundRes(@ColorRes int backgroundColorRes) {
        this.navigateButtonBackgroundRes = backgroundColorRes;
        ViewStyler.setBackgroundRes(binding.navigateButton, backgroundColorRes);
    }

    public final void setTitleColor(@ColorRes int color) {
        this.titleColor = color;
        ViewStyler.setTextColorRes(binding.titleLabel, color);
    }

    /**
     * Applies to the toolbar itself, not to either button.
     */
    public final void setBackgroundRes(@ColorRes int color) {
        this.backgroundRes = color;
        setBackgroundResource(color);
    }

    public final CharSequence getTitle() {
        return binding.titleLabel.getText();
    }

    public final int getActionImageColor() {
        return actionImageColor;
    }

    public final int getActionBoardColor() {
        return actionBoardColor;
    }

    public final int getActionTextColorRes() {
        return actionTextColorRes;
    }

    public final int getActionButtonBackgroundRes() {
        return actionButtonBackgroundRes;
    }

    public final int getNavigateImageColor() {
        return navigateImageColor;
    }

    public final int getNavigateBoardColor() {
        return navigateBoardColor;
    }

    public final int getNavigateTextColorRes() {
        return navigateTextColorRes;
    }

    public final int getNavigateButtonBackgroundRes() {
        return navigateButtonBackgroundRes;
    }

    public final int getTitleColor() {
        return titleColor;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    /**
     * These view getters let callers change children directly; such changes are not reflected in
     * the recorded resource-id fields.
     */
    public final ConstraintLayout getActionLayout() {
        return binding.actionLayout;
    }

    public final AppCompatTextView getTitleLabel() {
        return binding.titleLabel;
    }

    public final MaterialButton getActionButton() {
        return binding.actionButton;
    }

    public final AttributeSet getAttrs() {
        return attrs;
    }

    public final int getDefStyleAttr() {
        return defStyleAttr;
    }

    public final MaterialButton getNavButton() {
        return binding.navigateButton;
    }

    /**
     * No method here changes the indicator, so its state is left to callers of this getter.
     */
    public final View getActionIndicator() {
        return binding.actionIndicator;
    }
}
