/*
 * View binding for the app widget layout. inflate builds R.layout.app_widget, and bind checks for
 * the description text, image, title text, content layout, treeps text and skeleton container in
 * that order. It throws for the first id it cannot find. The root FrameLayout is exposed both
 * through the public rootView field and through getRoot.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ideas.core.IdeaUtils;

import androidx.viewbinding.ViewBinding;

public final class AppWidgetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public AppWidgetBinding(FrameLayout frameLayout, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout, TextView textView3, LinearLayout linearLayout2) {
        this.rootView = frameLayout;
    }

    public static AppWidgetBinding bind(View view) {
        int id;
        // The chain stops at the first null lookup, and the else branches record that view's id so
        // the error message can name it.
        TextView textView = (TextView) IdeaUtils.findViewByIdRecursive(view, R.id.appwidgetDescriptionTextView);
        if (textView != null) {
            ImageView imageView = (ImageView) IdeaUtils.findViewByIdRecursive(view, R.id.appwidgetImageView);
            if (imageView != null) {
                TextView textView2 = (TextView) IdeaUtils.findViewByIdRecursive(view, R.id.appwidgetTitleTextView);
                if (textView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) IdeaUtils.findViewByIdRecursive(view, R.id.content);
                    if (linearLayout != null) {
                        TextView textView3 = (TextView) IdeaUtils.findViewByIdRecursive(view, R.id.treepsTextView);
                        if (textView3 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) IdeaUtils.findViewByIdRecursive(view, R.id.widgetContainerSkeleton);
                            if (linearLayout2 != null) {
                                // The whole view is cast to FrameLayout as the root, so a layout
                                // with another root type fails here with ClassCastException.
                                return new AppWidgetBinding((FrameLayout) view, textView, imageView, textView2, linearLayout, textView3, linearLayout2);
                            }
                            id = R.id.widgetContainerSkeleton;
                        } else {
                            id = R.id.treepsTextView;
                        }
                    } else {
                        id = R.id.content;
                    }
                } else {
                    id = R.id.appwidgetTitleTextView;
                }
            } else {
                id = R.id.appwidgetImageView;
            }
        } else {
            id = R.id.appwidgetDescriptionTextView;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AppWidgetBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, nothing is attached and no parent layout params are applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AppWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The flag only controls the addView call below, so passing true with a null parent throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.app_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
