/*
 * Binds the activity bar layout: an additional container with a delimiter, a claps area, and
 * paired label and value text views for finished and time. bind checks nine IDs in a nested chain
 * and builds the binding only when every one is found. The resulting object keeps the two
 * containers, the delimiter and the three value text views, so the claps icon and both labels are
 * reachable only through root. inflate places view_activity_bar into the parent and binds on that
 * parent.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import lib.binding.LayoutBinding;

public final class ViewActivityBarBinding implements LayoutBinding {
    public final View root;
    public final FrameLayout additionalContainer;
    public final View additionalDelimiter;
    public final FrameLayout clapsContainer;
    public final AppCompatTextView clapsValueTextView;
    public final AppCompatTextView finishedValueTextView;
    public final AppCompatTextView timeValueTextView;

    /**
     * Arguments follow bind's lookup order. Counting view as first, the value text views sit at
     * positions six, eight and ten. All text views share a type, so misordering them here would
     * compile and silently swap the claps, finished and time values.
     */
    public ViewActivityBarBinding(View view, FrameLayout frameLayout, View view2, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.root = view;
        this.additionalContainer = frameLayout;
        this.additionalDelimiter = view2;
        this.clapsContainer = frameLayout2;
        this.clapsValueTextView = appCompatTextView;
        this.finishedValueTextView = appCompatTextView3;
        this.timeValueTextView = appCompatTextView5;
    }

    public static ViewActivityBarBinding bind(View view) {
        int id = R.id.additionalContainer;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.additionalContainer);
        if (frameLayout != null) {
            id = R.id.additionalDelimiter;
            // additionalDelimiter is looked up as a plain View with no cast, so any view type with
            // that ID is accepted.
            View findViewById = view.findViewById(R.id.additionalDelimiter);
            if (findViewById != null) {
                id = R.id.clapsContainer;
                FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.clapsContainer);
                if (frameLayout2 != null) {
                    // The claps icon and the two label views are required here as well, so a
                    // layout without them fails to bind.
                    id = R.id.clapsIconImageView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.clapsIconImageView);
                    if (appCompatImageView != null) {
                        id = R.id.clapsValueTextView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.clapsValueTextView);
                        if (appCompatTextView != null) {
                            id = R.id.finishedLabelTextView;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.finishedLabelTextView);
                            if (appCompatTextView2 != null) {
                                id = R.id.finishedValueTextView;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.finishedValueTextView);
                                if (appCompatTextView3 != null) {
                                    id = R.id.timeLabelTextView;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.timeLabelTextView);
                                    if (appCompatTextView4 != null) {
                                        id = R.id.timeValueTextView;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.timeValueTextView);
                                        if (appCompatTextView5 != null) {
                                            return new ViewActivityBarBinding(view, frameLayout, findViewById, frameLayout2, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first failing lookup. Suppose everything up to finishedValueTextView is
        // present but timeLabelTextView is missing: the message names timeLabelTextView and
        // nothing is constructed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewActivityBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // Attaching to viewGroup makes viewGroup the root used by bind, so root here is the
        // caller's container, not a view from the layout.
        layoutInflater.inflate(R.layout.view_activity_bar, viewGroup);
        return bind(viewGroup);
    }
}
