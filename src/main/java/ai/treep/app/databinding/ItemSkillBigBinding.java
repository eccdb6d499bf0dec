/*
 * Binds the item_skill_big layout. inflate builds the view tree without attaching it, adds it to
 * the parent if asked, and then calls bind. bind looks up twelve required children by ID in a
 * fixed order and throws on the first one that is absent. If it finds all of them, it passes them
 * to the constructor, which copies eleven into public final fields. No method changes those fields
 * afterwards. Renaming or removing any of the twelve IDs in the layout makes every inflate and
 * bind call fail at runtime.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class ItemSkillBigBinding implements a {
    @NonNull
    public final View borderView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * These three step indicators share a type and come from three consecutive constructor
     * arguments. Only the argument order in bind's call decides which view each field names.
     */
    @NonNull
    public final AppCompatImageView imageViewProgressStep1;

    @NonNull
    public final AppCompatImageView imageViewProgressStep2;

    @NonNull
    public final AppCompatImageView imageViewProgressStep3;

    @NonNull
    public final FrameLayout layoutCompletedIndicator;

    @NonNull
    public final AppCompatTextView nameTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView textViewDurationPerDay;

    @NonNull
    public final AppCompatTextView textViewProgress;

    @NonNull
    public final AppCompatTextView textViewTotalDuration;

    /**
     * The arguments are positional, and many share a type, so bind must pass the views in this
     * parameter order. Swapping two AppCompatImageView or AppCompatTextView arguments still
     * compiles but points a field at the wrong view.
     */
    public ItemSkillBigBinding(@NonNull ConstraintLayout view, @NonNull View view2, @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull ProgressBar progressBar2, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.borderView = view2;
        this.imageView = appCompatImageView;
        this.imageViewProgressStep1 = appCompatImageView2;
        this.imageViewProgressStep2 = appCompatImageView3;
        this.imageViewProgressStep3 = appCompatImageView4;
        this.layoutCompletedIndicator = frameLayout;
        this.nameTextView = appCompatTextView;
        this.progressBar = progressBar2;
        this.textViewDurationPerDay = appCompatTextView2;
        this.textViewProgress = appCompatTextView3;
        this.textViewTotalDuration = appCompatTextView4;
    }

    @NonNull
    public static ItemSkillBigBinding bind(@NonNull View view) {
        // id is set before each lookup, so when the chain falls through it names the first child
        // that was missing. For example, if borderView and imageView are found but
        // imageViewContainer is not, id holds R.id.imageViewContainer at the throw.
        int id = R.id.borderView;
        View findViewById = view.findViewById(R.id.borderView);
        if (findViewById != null) {
            id = R.id.imageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageView);
            if (appCompatImageView != null) {
                id = R.id.imageViewContainer;
                // imageViewContainer must exist for bind to succeed, though no field exposes it.
                CardView cardView = (CardView) view.findViewById(R.id.imageViewContainer);
                if (cardView != null) {
                    id = R.id.imageViewProgressStep1;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.imageViewProgressStep1);
                    if (appCompatImageView2 != null) {
                        id = R.id.imageViewProgressStep2;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.imageViewProgressStep2);
                        if (appCompatImageView3 != null) {
                            id = R.id.imageViewProgressStep3;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) view.findViewById(R.id.imageViewProgressStep3);
                            if (appCompatImageView4 != null) {
                                id = R.id.layoutCompletedIndicator;
                                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layoutCompletedIndicator);
                                if (frameLayout != null) {
                                    id = R.id.nameTextView;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.nameTextView);
                                    if (appCompatTextView != null) {
                                        id = R.id.progressBar;
                                        ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar);
                                        if (progressBar2 != null) {
                                            id = R.id.textViewDurationPerDay;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.textViewDurationPerDay);
                                            if (appCompatTextView2 != null) {
                                                id = R.id.textViewProgress;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.textViewProgress);
                                                if (appCompatTextView3 != null) {
                                                    id = R.id.textViewTotalDuration;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.textViewTotalDuration);
                                                    if (appCompatTextView4 != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after every lookup. A missing child is therefore
                                                        // reported before a wrong root type, which throws
                                                        // ClassCastException. Each lookup's own cast also
                                                        // throws if its ID names a view of another class.
                                                        return new ItemSkillBigBinding((ConstraintLayout) view, findViewById, appCompatImageView, cardView, appCompatImageView2, appCompatImageView3, appCompatImageView4, frameLayout, appCompatTextView, progressBar2, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
        // This is reached whenever any lookup returns null. getResourceName turns the numeric id
        // into its resource name for the message. The exception is unchecked, so callers are never
        // forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSkillBigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no LayoutParams from a container until something
        // adds it to one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSkillBigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot is false, so the inflater never adds it. The addView below attaches it and
        // needs a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_skill_big, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so if a child is missing, the root is already in the parent
        // when the exception is thrown.
        return bind(inflate);
    }
}
