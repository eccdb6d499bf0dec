/*
 * Binds the flow container screen layout. Its WindowInsetsFrameLayout root holds bottom
 * navigation, a favorites bottom button, favorite and plan panels with their close buttons and
 * labels, a share view, a content column and a bottom spacer. bind looks up sixteen required
 * children in a fixed order, stops at the first missing one and throws with its resource name. The
 * binding is built only after every child is found. inflate inflates layout_flow_container,
 * optionally adds it to a parent and delegates to bind, while getRoot returns the root frame.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.ui.view.BottomButtonView;
import ai.treep.app.ui.view.BottomNavigationView;
import ai.treep.app.ui.view.ShareIdeaView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutFlowContainerBinding implements ViewBinding {
    /**
     * Filled from the view with ID bottomNavigate.
     */
    public final BottomNavigationView bottomNavigate;

    public final AppCompatImageView buttonFavoriteClose;

    public final AppCompatImageView buttonPlanClose;

    public final LinearLayout contentLayout;

    public final LinearLayout favoriteButtonContainer;

    /**
     * Looked up as a ConstraintLayout, so changing this container's type in the layout means
     * changing the cast in bind too.
     */
    public final ConstraintLayout favoriteContainer;

    public final AppCompatTextView favoriteDescriptionTextView;

    public final AppCompatImageView favoriteIconImageView;

    public final AppCompatTextView favoriteValueTextView;

    /**
     * Filled from the view with ID favorites, which the constructor receives under the parameter
     * name bottomBarFavorites.
     */
    public final BottomButtonView favorites;

    public final AppCompatTextView favoritesActiveDescriptionTextView;

    /**
     * Holds the root frame itself, not the child with ID mContainer: bind passes the root for both
     * rootLayout and root, so this field and getRoot refer to the same view.
     */
    public final WindowInsetsFrameLayout root;

    public final ConstraintLayout planContainer;

    public final ShareIdeaView shareIdeaView;

    /**
     * Typed as plain View because its lookup applies no cast, so any view type under spaceBottom
     * is accepted.
     */
    public final View spaceBottom;

    /**
     * Private reference to the root returned by getRoot, set from the first constructor argument.
     */
    private final WindowInsetsFrameLayout rootView;

    /**
     * favoriteCompleteImageView and mContainer are accepted but not assigned to any field,
     * although bind still requires both to exist. The argument order must match the call in bind
     * exactly, because several neighbouring parameters share a type and a swap would still
     * compile.
     */
    public LayoutFlowContainerBinding(WindowInsetsFrameLayout rootLayout, BottomNavigationView bottomNavigation,
                                      AppCompatImageView buttonFavoriteClose, AppCompatImageView buttonPlanClose,
                                      LinearLayout contentLayout, LinearLayout favoriteButtonContainer,
                                      AppCompatImageView favoriteCompleteImageView,
                                      ConstraintLayout favoriteContainer,
                                      AppCompatTextView favoriteDescriptionTextView,
                                      AppCompatImageView favoriteIconImageView,
                                      AppCompatTextView favoriteValueTextView,
                                      BottomButtonView bottomBarFavorites,
                                      AppCompatTextView favoritesActiveDescriptionTextView,
                                      WindowInsetsFrameLayout root,
                                      WindowInsetsFrameLayout mContainer, ConstraintLayout planContainer,
                                      ShareIdeaView shareIdeaView, View spaceBottom) {
        this.rootView = rootLayout;
        this.bottomNavigate = bottomNavigation;
        this.buttonFavoriteClose = buttonFavoriteClose;
        this.buttonPlanClose = buttonPlanClose;
        this.contentLayout = contentLayout;
        this.favoriteButtonContainer = favoriteButtonContainer;
        this.favoriteContainer = favoriteContainer;
        this.favoriteDescriptionTextView = favoriteDescriptionTextView;
        this.favoriteIconImageView = favoriteIconImageView;
        this.favoriteValueTextView = favoriteValueTextView;
        this.favorites = bottomBarFavorites;
        this.favoritesActiveDescriptionTextView = favoritesActiveDescriptionTextView;
        this.root = root;
        this.planContainer = planContainer;
        this.shareIdeaView = shareIdeaView;
        this.spaceBottom = spaceBottom;
    }

    public static LayoutFlowContainerBinding bind(View view) {
        // id is reassigned just before each lookup, so after a null result it holds that child's
        // ID and the throw below reports it.
        int id = R.id.bottomNavigate;
        BottomNavigationView bottomNavigate = (BottomNavigationView)ViewBindings.findChildViewById(view, R.id.bottomNavigate);
        if (bottomNavigate != null) {
            id = R.id.buttonFavoriteClose;
            AppCompatImageView buttonFavoriteClose = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.buttonFavoriteClose);
            if (buttonFavoriteClose != null) {
                id = R.id.buttonPlanClose;
                AppCompatImageView buttonPlanClose = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.buttonPlanClose);
                if (buttonPlanClose != null) {
                    id = R.id.contentLayout;
                    LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.contentLayout);
                    if (contentLayout != null) {
                        id = R.id.favoriteButtonContainer;
                        LinearLayout favoriteButtonContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.favoriteButtonContainer);
                        if (favoriteButtonContainer != null) {
                            id = R.id.favoriteCompleteImageView;
                            // Must be present for bind to succeed even though no field keeps it;
                            // removing it from the layout makes every bind of this layout throw.
                            AppCompatImageView favoriteCompleteImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.favoriteCompleteImageView);
                            if (favoriteCompleteImageView != null) {
                                id = R.id.favoriteContainer;
                                ConstraintLayout favoriteContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.favoriteContainer);
                                if (favoriteContainer != null) {
                                    id = R.id.favoriteDescriptionTextView;
                                    AppCompatTextView favoriteDescriptionTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.favoriteDescriptionTextView);
                                    if (favoriteDescriptionTextView != null) {
                                        id = R.id.favoriteIconImageView;
                                        AppCompatImageView favoriteIconImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.favoriteIconImageView);
                                        if (favoriteIconImageView != null) {
                                            id = R.id.favoriteValueTextView;
                                            AppCompatTextView favoriteValueTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.favoriteValueTextView);
                                            if (favoriteValueTextView != null) {
                                                id = R.id.favorites;
                                                BottomButtonView favorites = (BottomButtonView)ViewBindings.findChildViewById(view, R.id.favorites);
                                                if (favorites != null) {
                                                    id = R.id.favoritesActiveDescriptionTextView;
                                                    AppCompatTextView favoritesActiveDescriptionTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.favoritesActiveDescriptionTextView);
                                                    if (favoritesActiveDescriptionTextView != null) {
                                                        // The root cast comes after twelve successful
                                                        // lookups, so a root of the wrong type only shows up
                                                        // as ClassCastException once those children exist.
                                                        WindowInsetsFrameLayout rootLayout = (WindowInsetsFrameLayout)view;
                                                        id = R.id.mContainer;
                                                        // mContainer is a child WindowInsetsFrameLayout
                                                        // distinct from the root; it is required here and
                                                        // then dropped by the constructor.
                                                        WindowInsetsFrameLayout mContainer = (WindowInsetsFrameLayout)ViewBindings.findChildViewById(view, R.id.mContainer);
                                                        if (mContainer != null) {
                                                            id = R.id.planContainer;
                                                            ConstraintLayout planContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.planContainer);
                                                            if (planContainer != null) {
                                                                id = R.id.shareIdeaView;
                                                                ShareIdeaView shareIdeaView = (ShareIdeaView)ViewBindings.findChildViewById(view, R.id.shareIdeaView);
                                                                if (shareIdeaView != null) {
                                                                    id = R.id.spaceBottom;
                                                                    // No cast is applied, which matches the plain View
                                                                    // type of the spaceBottom field.
                                                                    View spaceBottom = ViewBindings.findChildViewById(view, R.id.spaceBottom);
                                                                    if (spaceBottom != null) {
                                                                        // rootLayout is passed twice, for the rootLayout and
                                                                        // root parameters, which is what makes the root
                                                                        // field and getRoot refer to one view.
                                                                        return new LayoutFlowContainerBinding(rootLayout, bottomNavigate, buttonFavoriteClose, buttonPlanClose, contentLayout, favoriteButtonContainer, favoriteCompleteImageView, favoriteContainer, favoriteDescriptionTextView, favoriteIconImageView, favoriteValueTextView, favorites, favoritesActiveDescriptionTextView, rootLayout, mContainer, planContainer, shareIdeaView, spaceBottom);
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
                }
            }
        }

        // For example, if favoriteValueTextView is missing, id was last set to
        // R.id.favoriteValueTextView, none of the later lookups ran, and the message ends with
        // that ID's package-qualified name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutFlowContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFlowContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply layout params without attaching; the explicit
        // addView that follows needs parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.layout_flow_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public WindowInsetsFrameLayout getRoot() {
        // Returns the same object as the public root field, because bind passes one view for both.
        return rootView;
    }
}
