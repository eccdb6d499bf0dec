/*
 * Binds the views of the fragment_new_idea layout, a LinearLayout holding text fields, a tag view,
 * an image, a map container, location buttons, a send button and a toolbar, to typed fields.
 * inflate builds the layout and passes its root to bind; bind can also be called on a root
 * inflated elsewhere. bind looks up each required ID in a fixed order and throws as soon as one is
 * absent; otherwise it hands every view it found to the constructor. getRoot returns the same
 * LinearLayout that rootLayout holds.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.EditTextView;
import ai.treep.app.ui.view.RoundedImageView;
import ai.treep.app.ui.view.TagsView;
import ai.treep.app.ui.view.ToolbarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class FragmentNewIdeaBinding implements ViewBinding {
  /**
   * Not looked up by ID: bind casts the root view to LinearLayout, so this and the private root
   * field refer to one object.
   */
  public final LinearLayout rootLayout;

  public final FrameLayout content;

  public final AppCompatImageView deleteGeoButton;

  public final EditTextView description;

  public final View divider;

  public final AppCompatTextView hashtagLengthLabel;

  public final TagsView hashtagText;

  public final RoundedImageView image;

  public final TextView imageTitle;

  public final EditTextView link;

  public final FragmentContainerView mapView;

  public final AppCompatTextView rulesClickTextView;

  public final AppCompatTextView rulesTextView;

  public final AppCompatImageView selectGeoButton;

  public final TextView selectGeoTitle;

  public final MaterialButton sendButton;

  public final TextView tagTitle;

  public final EditTextView title;

  public final ToolbarView toolbar;

  /**
   * Backing field for getRoot, set only by the constructor.
   */
  private final LinearLayout rootView;

  /**
   * bind passes the views in the same order it looks them up. The constructor keeps what it is
   * given without checks, so its fields are non-null only when it is reached through bind.
   */
  public FragmentNewIdeaBinding(LinearLayout rootView, LinearLayout rootLayout,
      FrameLayout content, AppCompatImageView deleteGeoButton, EditTextView description,
      View divider, AppCompatTextView hashtagLengthLabel, TagsView hashtagText,
      RoundedImageView image, TextView imageTitle, EditTextView link,
      FragmentContainerView mapView, AppCompatTextView rulesClickTextView,
      AppCompatTextView rulesTextView, NestedScrollView scrollView,
      AppCompatImageView selectGeoButton, TextView selectGeoTitle, MaterialButton sendButton,
      TextView tagTitle, EditTextView title, ToolbarView toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.content = content;
    this.deleteGeoButton = deleteGeoButton;
    this.description = description;
    this.divider = divider;
    this.hashtagLengthLabel = hashtagLengthLabel;
    this.hashtagText = hashtagText;
    this.image = image;
    this.imageTitle = imageTitle;
    this.link = link;
    this.mapView = mapView;
    this.rulesClickTextView = rulesClickTextView;
    this.rulesTextView = rulesTextView;
    this.selectGeoButton = selectGeoButton;
    this.selectGeoTitle = selectGeoTitle;
    this.sendButton = sendButton;
    this.tagTitle = tagTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  public static FragmentNewIdeaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the layout's own root, not the
   * parent; the parent still supplies layout params. attachToParent true with a null parent throws
   * a NullPointerException at addView.
   */
  public static FragmentNewIdeaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its ID into id and then tests the result; a null result breaks out of
   * the labeled block, skipping the constructor. For example, if both link and title are absent,
   * the method stops at link, since link is checked first, and the message names link.
   */
  public static FragmentNewIdeaBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.content;
      // A view with this ID but a different class makes the cast throw ClassCastException; the
      // null check only catches an absent view.
      FrameLayout content = (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deleteGeoButton;
      AppCompatImageView deleteGeoButton = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (deleteGeoButton == null) {
        break missingId;
      }

      id = R.id.description;
      EditTextView description = (EditTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = IdeaUtils.findViewByIdRecursive(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hashtagLengthLabel;
      AppCompatTextView hashtagLengthLabel = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (hashtagLengthLabel == null) {
        break missingId;
      }

      id = R.id.hashtagText;
      TagsView hashtagText = (TagsView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (hashtagText == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      TextView imageTitle = (TextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.link;
      EditTextView link = (EditTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.mapView;
      FragmentContainerView mapView = (FragmentContainerView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rulesClickTextView;
      AppCompatTextView rulesClickTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (rulesClickTextView == null) {
        break missingId;
      }

      id = R.id.rulesTextView;
      AppCompatTextView rulesTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (rulesTextView == null) {
        break missingId;
      }

      // Required like the others, so a layout without this ID fails binding.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectGeoButton;
      AppCompatImageView selectGeoButton = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (selectGeoButton == null) {
        break missingId;
      }

      id = R.id.selectGeoTitle;
      TextView selectGeoTitle = (TextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (selectGeoTitle == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      TextView tagTitle = (TextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.title;
      EditTextView title = (EditTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as rootLayout.
      return new FragmentNewIdeaBinding((LinearLayout) rootView, rootLayout, content,
          deleteGeoButton, description, divider, hashtagLengthLabel, hashtagText, image,
          imageTitle, link, mapView, rulesClickTextView, rulesTextView, scrollView,
          selectGeoButton, selectGeoTitle, sendButton, tagTitle, title, toolbar);
    }
    // getResourceName gives a name of the form package:id/entry, so the message reads like Missing
    // required view with ID: package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
