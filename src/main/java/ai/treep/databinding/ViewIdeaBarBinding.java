/*
 * Binds the idea bar layout's thirteen child views into public final fields: four LinearLayout
 * containers for comments, favorite, likes and share, each with an icon image and a value text,
 * plus an extra favorite-complete image. bind resolves every id in a fixed order, and it either
 * returns a binding with all fields set or throws. bind never builds a binding with a null view.
 * inflate attaches the view_idea_bar layout to a supplied parent and then runs bind on that
 * parent, so a binding made by inflate has the parent as its root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

/**
 * Callers read and update the bar's views through these public final fields, which are assigned
 * once in the constructor.
 */
public final class ViewIdeaBarBinding implements ViewBinding {
    /**
     * Root of this binding: the view that bind was given, returned unchanged by getRoot.
     */
    public final View a;

    public final LinearLayout commentsContainer;

    public final AppCompatImageView commentsIconImageView;

    public final AppCompatTextView commentsValueTextView;

    /**
     * Extra image in the favorite group, separate from favoriteIconImageView; bind looks it up and
     * requires it like every other view here.
     */
    public final AppCompatImageView favoriteCompleteImageView;

    public final LinearLayout favoriteContainer;

    public final AppCompatImageView favoriteIconImageView;

    public final AppCompatTextView favoriteValueTextView;

    public final LinearLayout likesContainer;

    public final AppCompatImageView likesIconImageView;

    public final AppCompatTextView likesValueTextView;

    public final LinearLayout shareContainer;

    public final AppCompatImageView shareIconImageView;

    public final AppCompatTextView shareValueTextView;

    /**
     * Stores the arguments with no null checks. Several parameters share a type, such as the four
     * AppCompatTextView value views, so passing them in a different order still compiles but wires
     * the wrong views to the fields. bind is the path that guarantees non-null values.
     */
    public ViewIdeaBarBinding(View view, LinearLayout linearLayout,
            AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
            AppCompatImageView appCompatImageView2, LinearLayout linearLayout2,
            AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2,
            LinearLayout linearLayout3, AppCompatImageView appCompatImageView4,
            AppCompatTextView appCompatTextView3, LinearLayout linearLayout4,
            AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView4) {
        this.a = view;
        this.commentsContainer = linearLayout;
        this.commentsIconImageView = appCompatImageView;
        this.commentsValueTextView = appCompatTextView;
        this.favoriteCompleteImageView = appCompatImageView2;
        this.favoriteContainer = linearLayout2;
        this.favoriteIconImageView = appCompatImageView3;
        this.favoriteValueTextView = appCompatTextView2;
        this.likesContainer = linearLayout3;
        this.likesIconImageView = appCompatImageView4;
        this.likesValueTextView = appCompatTextView3;
        this.shareContainer = linearLayout4;
        this.shareIconImageView = appCompatImageView5;
        this.shareValueTextView = appCompatTextView4;
    }

    /**
     * Looks up each required id under view with IdeaUtils.findViewByIdRecursive and casts each
     * result to its field type. It constructs the binding only when all thirteen lookups are
     * non-null. i is set to each id just before its lookup, so a null result drops straight to the
     * throw below with that id still in i. A view found with the wrong class fails its cast with
     * ClassCastException instead.
     */
    public static ViewIdeaBarBinding bind(View view) {
        // Lookup order is fixed: comments, favorite, likes, then share. If several ids are
        // missing, only the first one in this order is reported.
        int i = R.id.commentsContainer;
        LinearLayout linearLayout = (LinearLayout) IdeaUtils.findViewByIdRecursive(view, i);
        if (linearLayout != null) {
            i = R.id.commentsIconImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
            if (appCompatImageView != null) {
                i = R.id.commentsValueTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                if (appCompatTextView != null) {
                    i = R.id.favoriteCompleteImageView;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
                    if (appCompatImageView2 != null) {
                        i = R.id.favoriteContainer;
                        LinearLayout linearLayout2 = (LinearLayout) IdeaUtils.findViewByIdRecursive(view, i);
                        if (linearLayout2 != null) {
                            i = R.id.favoriteIconImageView;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
                            if (appCompatImageView3 != null) {
                                i = R.id.favoriteValueTextView;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.likesContainer;
                                    LinearLayout linearLayout3 = (LinearLayout) IdeaUtils.findViewByIdRecursive(view, i);
                                    if (linearLayout3 != null) {
                                        i = R.id.likesIconImageView;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
                                        if (appCompatImageView4 != null) {
                                            // The likes value text is resolved through the id
                                            // likes_value_text_view, unlike the camel-case ids
                                            // used for the other views.
                                            i = R.id.likes_value_text_view;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                                            if (appCompatTextView3 != null) {
                                                i = R.id.shareContainer;
                                                LinearLayout linearLayout4 = (LinearLayout) IdeaUtils.findViewByIdRecursive(view, i);
                                                if (linearLayout4 != null) {
                                                    i = R.id.shareIconImageView;
                                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
                                                    if (appCompatImageView5 != null) {
                                                        i = R.id.shareValueTextView;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                                                        if (appCompatTextView4 != null) {
                                                            // Reached only when every lookup succeeded; the root
                                                            // view goes first, then the views in the same order
                                                            // they were resolved.
                                                            return new ViewIdeaBarBinding(view, linearLayout, appCompatImageView, appCompatTextView, appCompatImageView2, linearLayout2, appCompatImageView3, appCompatTextView2, linearLayout3, appCompatImageView4, appCompatTextView3, linearLayout4, appCompatImageView5, appCompatTextView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the three comments views are found but favoriteCompleteImageView is absent,
        // i still equals R.id.favoriteCompleteImageView here. The exception message then ends with
        // that id's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * requireNonNull rejects a null parent with a NullPointerException whose message is parent.
     * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated content
     * to viewGroup. bind then searches from viewGroup, so the binding's root is the parent itself,
     * not a separate inflated view.
     */
    public static ViewIdeaBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_idea_bar, viewGroup);
        return bind(viewGroup);
    }

    /**
     * Returns whatever view bind was called with; after inflate, that is the parent group.
     */
    @Override
    public View getRoot() {
        return a;
    }
}
