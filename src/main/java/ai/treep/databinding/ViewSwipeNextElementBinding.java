/*
 * Binds the swipe-next element: a CardView, a LinearLayout preview area, an image, a title text, a
 * Lottie animation view and a bottom spacer. bind resolves all six ids in order and throws a
 * NullPointerException naming the first one missing. inflate attaches view_swipe_next_element to
 * the given parent and binds from that parent, so the parent becomes the root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class ViewSwipeNextElementBinding implements ViewBinding {
    public final View a;

    public final View bottomSpace;

    public final CardView cardView;

    public final LinearLayout ideaPreviewLayout;

    public final AppCompatImageView imageView;

    /**
     * Typed as LottieAnimationView from the Lottie library, so the layout must use that class
     * under refreshView or the cast in bind fails.
     */
    public final LottieAnimationView refreshView;

    public final AppCompatTextView titleTextView;

    public ViewSwipeNextElementBinding(View view, View view2,
            CardView cardView, LinearLayout linearLayout,
            AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView,
            AppCompatTextView appCompatTextView) {
        this.a = view;
        this.bottomSpace = view2;
        this.cardView = cardView;
        this.ideaPreviewLayout = linearLayout;
        this.imageView = appCompatImageView;
        this.refreshView = lottieAnimationView;
        this.titleTextView = appCompatTextView;
    }

    /**
     * bottomSpace is kept as a plain View with no cast, while the other five lookups are cast to
     * their field types. Example: if cardView is present but ideaPreviewLayout is missing, i holds
     * R.id.ideaPreviewLayout when the chain breaks. imageView, refreshView and titleTextView are
     * then never looked up.
     */
    public static ViewSwipeNextElementBinding bind(View view) {
        int i = R.id.bottomSpace;
        View view2 = IdeaUtils.findViewByIdRecursive(view, i);
        if (view2 != null) {
            i = R.id.cardView;
            CardView cardView = (CardView) IdeaUtils.findViewByIdRecursive(view, i);
            if (cardView != null) {
                i = R.id.ideaPreviewLayout;
                LinearLayout linearLayout = (LinearLayout) IdeaUtils.findViewByIdRecursive(view, i);
                if (linearLayout != null) {
                    i = R.id.imageView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
                    if (appCompatImageView != null) {
                        i = R.id.refreshView;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) IdeaUtils.findViewByIdRecursive(view, i);
                        if (lottieAnimationView != null) {
                            i = R.id.titleTextView;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                            if (appCompatTextView != null) {
                                return new ViewSwipeNextElementBinding(view, view2, cardView, linearLayout, appCompatImageView, lottieAnimationView, appCompatTextView);
                            }
                        }
                    }
                }
            }
        }
        // Only one id is ever reported, even when several views are absent, because the nested
        // checks stop at the first null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rejects a null parent with message parent. The layout is attached to viewGroup, and bind
     * then searches from viewGroup.
     */
    public static ViewSwipeNextElementBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_swipe_next_element, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
