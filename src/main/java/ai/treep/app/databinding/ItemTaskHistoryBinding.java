/*
 * Binds the item_task_history row. inflate builds it detached, attaches it on request, and calls
 * bind. bind checks six children in order and throws a NullPointerException naming the first one
 * absent. The constructor keeps five children and the FrameLayout root in public final fields, and
 * a() returns that root.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.daimajia.swipe.SwipeLayout;

import l.b0.a;

public final class ItemTaskHistoryBinding implements a {
    @NonNull
    public final View delimiterView;

    @NonNull
    public final AppCompatTextView nameTextView;

    @NonNull
    public final LinearLayout settingsRightContainer;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView textViewClosedDate;

    /**
     * The arguments are positional. The AppCompatImageView slot receives buttonRightDelete, which
     * bind requires but no field keeps. The two AppCompatTextView slots map to nameTextView and
     * then textViewClosedDate, so swapping them in bind's call would still compile.
     */
    public ItemTaskHistoryBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout, @NonNull SwipeLayout swipeLayout2, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = frameLayout;
        this.delimiterView = view;
        this.nameTextView = appCompatTextView;
        this.settingsRightContainer = linearLayout;
        this.swipeLayout = swipeLayout2;
        this.textViewClosedDate = appCompatTextView2;
    }

    /**
     * Returns rootView typed as View; it is the same FrameLayout that bind received.
     */
    @NonNull
    public View a() {
        return this.rootView;
    }

    @NonNull
    public static ItemTaskHistoryBinding bind(@NonNull View view) {
        // id follows the current lookup. For example, if only textViewClosedDate is missing, all
        // five earlier lookups succeed and the message names textViewClosedDate.
        int id = R.id.buttonRightDelete;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.buttonRightDelete);
        if (appCompatImageView != null) {
            id = R.id.delimiterView;
            View findViewById = view.findViewById(R.id.delimiterView);
            if (findViewById != null) {
                id = R.id.nameTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.nameTextView);
                if (appCompatTextView != null) {
                    id = R.id.settingsRightContainer;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.settingsRightContainer);
                    if (linearLayout != null) {
                        id = R.id.swipeLayout;
                        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(R.id.swipeLayout);
                        if (swipeLayout != null) {
                            id = R.id.textViewClosedDate;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.textViewClosedDate);
                            if (appCompatTextView2 != null) {
                                // The root cast to FrameLayout happens last, after all six
                                // children are found, so a wrong root type shows up only on an
                                // otherwise complete layout.
                                return new ItemTaskHistoryBinding((FrameLayout) view, appCompatImageView, findViewById, appCompatTextView, linearLayout, swipeLayout, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTaskHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for the root's layout params. Attaching requires a non-null
        // viewGroup, and bind then runs on the already attached root.
        View inflate = layoutInflater.inflate(R.layout.item_task_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
