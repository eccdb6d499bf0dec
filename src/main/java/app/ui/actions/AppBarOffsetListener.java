/*
 * One listener class serves three fragment types, and the constructor that is used sets which one.
 * On each change in the app bar's offset, it updates the light theme if the fragment's theme is
 * LIGHT. It then invalidates the top app bar view and saves the offset in the fragment's arguments
 * Bundle under "offset", so the value stays with the fragment.
 */
package app.ui.actions;

import ai.treep.app.ui.fragment.activity.ActivityFragment;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;

import app.base.BaseFragment;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.reflect.KProperty;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Object fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The three constructors set kind to 0, 1 or 2 only. Because of that, the default branch
        // always handles the SkillFragment built with kind 2.
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0: {
                ActivityFragment fragment = (ActivityFragment) this.fragment;
                if (fragment.getThemeType() == ThemeType.LIGHT) {
                    // An offset of 0 means the app bar is fully expanded, so the first argument is
                    // false only there. For example, an offset of -40 passes true.
                    fragment.updateLightTheme(offset == 0 ? false : z, false);
                }
                // For the activity fragment, the app bar's first child is invalidated. The other
                // two fragment types invalidate the topAppbarLayout from their binding.
                appBarLayout.getChildAt(0).invalidate();
                Bundle arguments = fragment.getArguments();
                // If the fragment has no arguments Bundle, the offset is simply not saved. Both
                // paths return without doing anything else.
                if (arguments != null) {
                    arguments.putInt("offset", offset);
                    return;
                }
                return;
            }
            case 1: {
                IdeaFragment fragment = (IdeaFragment) this.fragment;
                if (fragment.getThemeType() == ThemeType.LIGHT) {
                    fragment.updateLightTheme(offset == 0 ? false : z, false);
                }
                fragment.getBinding().topAppbarLayout.invalidate();
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    arguments.putInt("offset", offset);
                    return;
                }
                return;
            }
            default: {
                SkillFragment fragment = (SkillFragment) this.fragment;
                if (fragment.getThemeType() == ThemeType.LIGHT) {
                    fragment.updateLightTheme(offset == 0 ? false : z, false);
                }
                fragment.getBinding().topAppbarLayout.invalidate();
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    arguments.putInt("offset", offset);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Each constructor ties kind to the fragment type, and onOffsetChanged casts this.fragment
     * according to kind.
     */
    public AppBarOffsetListener(ActivityFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    public AppBarOffsetListener(IdeaFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
    }

    public AppBarOffsetListener(SkillFragment fragment) {
        this.kind = 2;
        this.fragment = fragment;
    }
}
