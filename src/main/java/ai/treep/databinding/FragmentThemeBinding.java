/*
 * Binds the fragment_theme layout, whose LinearLayout root holds three similar sections, each
 * built from a container, a title text view and a RecyclerView, along with a toolbar and a
 * NestedScrollView. The inflate overloads create the layout and pass its root to bind, which
 * resolves eleven children by id in a fixed order, casts each to its expected class and hands them
 * with the root to the constructor. bind throws as soon as one child is absent, so no binding is
 * ever built for an incomplete layout. The root is exposed both as rootLayout and through getRoot.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final AppCompatTextView colorTitleTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout drawableContainer;

  @NonNull
  public final RecyclerView drawableRecyclerView;

  @NonNull
  public final AppCompatTextView drawableTitleTextView;

  @NonNull
  public final LinearLayout themeContainer;

  @NonNull
  public final RecyclerView themeRecyclerView;

  @NonNull
  public final AppCompatTextView themeTitleTextView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Same object as rootLayout; this is the value getRoot returns.
   */
  private final LinearLayout rootView;

  /**
   * Only assigns fields; callers that bypass bind are responsible for passing views from the same
   * tree.
   */
  public FragmentThemeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorContainer, @NonNull RecyclerView colorRecyclerView,
      @NonNull AppCompatTextView colorTitleTextView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout drawableContainer, @NonNull RecyclerView drawableRecyclerView,
      @NonNull AppCompatTextView drawableTitleTextView, @NonNull NestedScrollView scrollView2,
      @NonNull LinearLayout themeContainer, @NonNull RecyclerView themeRecyclerView,
      @NonNull AppCompatTextView themeTitleTextView, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.colorRecyclerView = colorRecyclerView;
    this.colorTitleTextView = colorTitleTextView;
    this.rootLayout = rootLayout;
    this.drawableContainer = drawableContainer;
    this.drawableRecyclerView = drawableRecyclerView;
    this.drawableTitleTextView = drawableTitleTextView;
    this.themeContainer = themeContainer;
    this.themeRecyclerView = themeRecyclerView;
    this.themeTitleTextView = themeTitleTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; the add below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the message can name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups start with the color section, before the root is cast, so a missing color child is
      // reported even when the root has the wrong class.
      id = R.id.colorContainer;
      LinearLayout colorContainer = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.colorRecyclerView;
      RecyclerView colorRecyclerView =
          (RecyclerView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.colorTitleTextView;
      AppCompatTextView colorTitleTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (colorTitleTextView == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups: on a root that is not a LinearLayout it throws
      // ClassCastException here, unless one of the three earlier lookups already failed and left
      // the block.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.drawableContainer;
      LinearLayout drawableContainer =
          (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (drawableContainer == null) {
        break missingId;
      }

      id = R.id.drawableRecyclerView;
      RecyclerView drawableRecyclerView =
          (RecyclerView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (drawableRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawableTitleTextView;
      AppCompatTextView drawableTitleTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (drawableTitleTextView == null) {
        break missingId;
      }

      // Required like the others: if no NestedScrollView with id scrollView is found, bind stops
      // with the missing-view exception.
      id = R.id.scrollView;
      NestedScrollView scrollView2 = (NestedScrollView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.themeContainer;
      LinearLayout themeContainer = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.id.themeRecyclerView;
      RecyclerView themeRecyclerView =
          (RecyclerView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      id = R.id.themeTitleTextView;
      AppCompatTextView themeTitleTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (themeTitleTextView == null) {
        break missingId;
      }

      // Last check; once it passes, all eleven children are known to be non-null.
      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentThemeBinding((LinearLayout) rootView, colorContainer, colorRecyclerView,
          colorTitleTextView, rootLayout, drawableContainer, drawableRecyclerView,
          drawableTitleTextView, scrollView2, themeContainer, themeRecyclerView, themeTitleTextView,
          toolbar);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
