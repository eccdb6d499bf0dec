/*
 * Shows a horizontal bar of four counters (likes, comments, share, favorite), each with a
 * container, an icon and a value text reached through the inflated binding. Count setters turn
 * numbers into display text, and the value getters parse that text back into an int. The color
 * setters give every counter the same color resource, except the likes counter, which takes a
 * fixed danger color unless the state is UNLIKE. The click setters capture an Idea and, at tap
 * time, derive a LikeState or PlanState from it before calling the caller's two-argument function
 * with that state and the tapped view.
 */
package ai.treep.app.ui.view;

import ai.treep.R;
import ai.treep.databinding.ViewIdeaBarBinding;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.ModelMappers;

import extensions.ViewStyler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaBarView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds every child view of the bar, and each getter and setter below reads or writes through
     * it.
     */
    public final ViewIdeaBarBinding binding;

    public IdeaBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The two-argument inflate uses this view as the parent, so the layout's views end up
        // inside this LinearLayout rather than in a separate root.
        ViewIdeaBarBinding inflate2 = ViewIdeaBarBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate2;
        // 0 is LinearLayout.HORIZONTAL, and 17 is Gravity.CENTER (CENTER_VERTICAL 16 plus
        // CENTER_HORIZONTAL 1), so the four counters sit in one centered row.
        setOrientation(0);
        setGravity(17);
    }

    /**
     * Returns the whole comments container rather than its icon or text, so callers can treat the
     * full counter area as one target.
     */
    public final View getCommentsButtonView() {
        LinearLayout linearLayout = this.binding.commentsContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.commentsContainer");
        return linearLayout;
    }

    /**
     * Reads whatever text the favorite counter shows. Integer.parseInt throws
     * NumberFormatException when that text, as produced by ModelMappers.formatCount, is not a
     * plain decimal integer.
     */
    public final int getFavoriteValue() {
        return Integer.parseInt(this.binding.favoriteValueTextView.getText().toString());
    }

    public final View getLikesButtonView() {
        LinearLayout linearLayout = this.binding.likesContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.likesContainer");
        return linearLayout;
    }

    public final int getLikesValue() {
        return Integer.parseInt(this.binding.likesValueTextView.getText().toString());
    }

    public final View getShareButtonView() {
        LinearLayout linearLayout = this.binding.shareContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.shareContainer");
        return linearLayout;
    }

    public final View getFavoriteButtonView() {
        LinearLayout linearLayout = this.binding.favoriteContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.favoriteContainer");
        return linearLayout;
    }

    /**
     * Takes a drawable resource id and applies it to each of the four counter containers, not to
     * the bar itself. This int overload sits beside LinearLayout's setBackground(Drawable).
     */
    public final void setBackground(int i) {
        LinearLayout linearLayout = this.binding.likesContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.likesContainer");
        ViewStyler.setBackgroundRes(linearLayout, i);
        LinearLayout linearLayout2 = this.binding.commentsContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.commentsContainer");
        ViewStyler.setBackgroundRes(linearLayout2, i);
        LinearLayout linearLayout3 = this.binding.shareContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.shareContainer");
        ViewStyler.setBackgroundRes(linearLayout3, i);
        LinearLayout linearLayout4 = this.binding.favoriteContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.favoriteContainer");
        ViewStyler.setBackgroundRes(linearLayout4, i);
    }

    /**
     * Only swaps the drawable to the state's iconRes; the tint comes separately from
     * setIconColors, so callers usually need both when the state changes.
     */
    public final void setLikesIcon(LikeState likeState) {
        Intrinsics.checkNotNullParameter(likeState, "state");
        this.binding.likesIconImageView.setImageResource(likeState.iconRes);
    }

    /**
     * The count is turned into text by ModelMappers.formatCount with this view's context, so the
     * exact text, and whether the value getters can parse it back, depends on that helper.
     */
    public final void setCommentsValue(long j) {
        TextView textView = this.binding.commentsValueTextView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        textView.setText(ModelMappers.formatCount(j, context));
    }

    public final void setFavoriteValue(long j) {
        TextView textView = this.binding.favoriteValueTextView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        textView.setText(ModelMappers.formatCount(j, context));
    }

    /**
     * i is a color resource id. The likes icon uses it only for UNLIKE; for LIKE it gets
     * txt_status_dangerous_light. Example: setIconColors(c, LIKE) tints likes with the danger
     * color and comments, share and favorite with c.
     */
    public final void setIconColors(int i, LikeState likeState) {
        int i2;
        if (likeState == LikeState.UNLIKE) {
            i2 = i;
        } else {
            i2 = R.color.txt_status_dangerous_light;
        }
        AppCompatImageView appCompatImageView = this.binding.likesIconImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.likesIconImageView");
        ViewStyler.setTintRes(appCompatImageView, i2);
        AppCompatImageView appCompatImageView2 = this.binding.commentsIconImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.commentsIconImageView");
        ViewStyler.setTintRes(appCompatImageView2, i);
        AppCompatImageView appCompatImageView3 = this.binding.shareIconImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.shareIconImageView");
        ViewStyler.setTintRes(appCompatImageView3, i);
        AppCompatImageView appCompatImageView4 = this.binding.favoriteIconImageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.favoriteIconImageView");
        ViewStyler.setTintRes(appCompatImageView4, i);
    }

    public final void setLikesValue(long j) {
        TextView textView = this.binding.likesValueTextView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        textView.setText(ModelMappers.formatCount(j, context));
    }

    /**
     * Branches on planState.ordinal(), so planState must be non-null and the PlanState declaration
     * order must stay NONE, PLANED, COMPLETE. The theme picks the planned badge image, while the
     * color type picks the finished one.
     */
    public final void setPlanState(PlanState planState, ColorType colorType, ThemeType themeType) {
        int i;
        Intrinsics.checkNotNullParameter(colorType, "color");
        Intrinsics.checkNotNullParameter(themeType, "theme");
        int ordinal = planState.ordinal();
        if (ordinal == 0) {
            // NONE hides the badge but leaves its previous image in place; the other two branches
            // set a new image each time they show it.
            ViewStyler.hide(this.binding.favoriteCompleteImageView);
        } else if (ordinal == 1) {
            ViewStyler.show(this.binding.favoriteCompleteImageView);
            this.binding.favoriteCompleteImageView.setImageResource(themeType.getFavoritePlaned());
        } else if (ordinal == 2) {
            ViewStyler.show(this.binding.favoriteCompleteImageView);
            AppCompatImageView appCompatImageView4 = this.binding.favoriteCompleteImageView;
            i = colorType.getFavoriteFinish();
            appCompatImageView4.setImageResource(i);
        }
    }

    public final void setShareValue(long j) {
        TextView textView = this.binding.shareValueTextView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        textView.setText(ModelMappers.formatCount(j, context));
    }

    /**
     * Mirrors setIconColors for the value texts: likes text gets i only when UNLIKE, otherwise the
     * danger color, and the other three always get i.
     */
    public final void setValueColors(int i, LikeState likeState) {
        int i2;
        if (likeState == LikeState.UNLIKE) {
            i2 = i;
        } else {
            i2 = R.color.txt_status_dangerous_light;
        }
        AppCompatTextView appCompatTextView = this.binding.likesValueTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.likesValueTextView");
        ViewStyler.setTextColorRes(appCompatTextView, i2);
        AppCompatTextView appCompatTextView2 = this.binding.commentsValueTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.commentsValueTextView");
        ViewStyler.setTextColorRes(appCompatTextView2, i);
        AppCompatTextView appCompatTextView3 = this.binding.shareValueTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.shareValueTextView");
        ViewStyler.setTextColorRes(appCompatTextView3, i);
        AppCompatTextView appCompatTextView4 = this.binding.favoriteValueTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "binding.favoriteValueTextView");
        ViewStyler.setTextColorRes(appCompatTextView4, i);
    }

    /**
     * A tap on the likes counter hands the listener the state the idea moves to (LIKE when it is
     * not liked yet) and the tapped view.
     */
    public final void setOnLikeClickListener(Idea idea, Function2<? super LikeState, ? super View, Unit> listener) {
        // idea.getLiked() is read when the tap happens, not when the listener is set, and the
        // listener gets the opposite of the current state.
        this.binding.likesContainer.setOnClickListener(v -> listener.invoke(idea.getLiked() ? LikeState.UNLIKE : LikeState.LIKE, v));
    }

    /**
     * A tap on the favorite counter hands the listener the idea's current plan state: COMPLETE once
     * checked, NONE without a favorite uuid, PLANED otherwise.
     */
    public final void setOnFavoriteClickListener(Idea idea, Function2<? super PlanState, ? super View, Unit> listener) {
        this.binding.favoriteContainer.setOnClickListener(v -> {
            // The favorite is read at tap time from the captured Idea, so the state follows
            // whatever that object returns then.
            Favorite favorite = idea.getFavorite();
            PlanState state;
            // The checked test comes first, so a favorite with a non-null checked value reports
            // COMPLETE even if its uuid is null. Example: checked set, uuid null gives COMPLETE;
            // checked null, uuid set gives PLANED; no favorite gives NONE.
            if (favorite != null && favorite.getChecked() != null) {
                state = PlanState.COMPLETE;
            } else if (favorite == null || favorite.getUuid() == null) {
                state = PlanState.NONE;
            } else {
                state = PlanState.PLANED;
            }
            listener.invoke(state, v);
        });
    }

    /**
     * Maps a liked flag to the likes icon: liked is the flag and iconRes is the drawable used by
     * setLikesIcon. The leading int constructor argument is not stored.
     */
    public enum LikeState {
        UNLIKE(0, false, R.drawable.ic_unlike),
        LIKE(1, true, R.drawable.ic_like);
        
        public static final Companion Companion = new Companion(null);

        public static LikeState fromLiked(boolean liked) {
            return Companion.fromLiked(liked);
        }
        public final boolean liked;
        public final int iconRes;

        private LikeState(int i, boolean z, int i2) {
            this.liked = z;
            this.iconRes = i2;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Scans values() in declaration order and returns the first constant whose liked
             * equals z, falling back to UNLIKE when none match. With the two constants, true gives
             * LIKE and false gives UNLIKE.
             */
            public final LikeState fromLiked(boolean z) {
                Object obj;
                LikeState[] values = LikeState.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        obj = null;
                        break;
                    }
                    LikeState obj2 = values[i];
                    if (obj2.liked == z) {
                        obj = obj2;
                        break;
                    }
                    i++;
                }
                LikeState likeState = (LikeState) obj;
                return likeState == null ? LikeState.UNLIKE : likeState;
            }
        }
    }

    /**
     * The constructor stores none of its arguments, so each constant carries only its name and
     * ordinal, and setPlanState relies on those ordinals: NONE 0, PLANED 1, COMPLETE 2.
     */
    public enum PlanState {
        NONE(0, R.drawable.ic_plan, Boolean.FALSE),
        PLANED(1, R.drawable.ic_plan, Boolean.TRUE),
        COMPLETE(2, R.drawable.ic_plan, null);

        private PlanState(int i, int i2, Boolean bool) {
        }
    }
}
