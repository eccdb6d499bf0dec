/*
 * Binds a tags view built from a Material ChipGroup, an AppCompatEditText and two spacer views.
 * bind checks chipGroupView, editText, spaceBottom and spaceTop in that order, throwing a
 * NullPointerException with the first missing id's resource name. inflate attaches view_tags to a
 * parent and binds from that parent, which becomes the root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.chip.ChipGroup;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class ViewTagsBinding implements ViewBinding {
    public final View a;

    public final ChipGroup chipGroupView;

    public final AppCompatEditText editText;

    public final View spaceBottom;

    public final View spaceTop;

    /**
     * spaceBottom and spaceTop are both plain View parameters after the edit text, so their order
     * alone decides which field is which; bind passes spaceBottom first.
     */
    public ViewTagsBinding(View view, ChipGroup chipGroup, AppCompatEditText appCompatEditText, View view2, View view3) {
        this.a = view;
        this.chipGroupView = chipGroup;
        this.editText = appCompatEditText;
        this.spaceBottom = view2;
        this.spaceTop = view3;
    }

    public static ViewTagsBinding bind(View view) {
        int i = R.id.chipGroupView;
        ChipGroup chipGroup = (ChipGroup) IdeaUtils.findViewByIdRecursive(view, i);
        if (chipGroup != null) {
            i = R.id.editText;
            AppCompatEditText appCompatEditText = (AppCompatEditText) IdeaUtils.findViewByIdRecursive(view, i);
            if (appCompatEditText != null) {
                i = R.id.spaceBottom;
                View view2 = IdeaUtils.findViewByIdRecursive(view, i);
                if (view2 != null) {
                    i = R.id.spaceTop;
                    View view3 = IdeaUtils.findViewByIdRecursive(view, i);
                    if (view3 != null) {
                        return new ViewTagsBinding(view, chipGroup, appCompatEditText, view2, view3);
                    }
                }
            }
        }
        // Reached when any of the four lookups returned null; i names that lookup.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewTagsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_tags, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
