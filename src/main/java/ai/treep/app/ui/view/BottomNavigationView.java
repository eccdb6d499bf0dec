/*
 * Bottom navigation bar that inflates its layout through view binding, gives itself a rounded-top
 * background and a one-dp top padding. It selects buttons by position inside the containerBottom
 * layout. Selection flows through selectItem, which updates each BottomButtonView child and passes
 * the requested index to the shared itemSelectedListener. The listener can be set directly as an
 * IntPredicate, or as a Kotlin function that is wrapped in OnItemSelectedAdapter.
 */
package ai.treep.app.ui.view;

import ai.treep.R;
import ai.treep.databinding.ViewBottomNavigationBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

import kotlin.Unit;

import app.ui.support.IntPredicate;

import androidx.core.view.ViewGroupKt;

import style.ViewStyler;

public final class BottomNavigationView extends ConstraintLayout {

    public final ViewBottomNavigationBinding binding;
    /**
     * Null until a listener is set; selectItem skips notification while it is null.
     */
    public IntPredicate itemSelectedListener;

    public static final int DEFAULT_INDEX = 0;

    public final IntPredicate getOnItemSelectedListener() {
        return this.itemSelectedListener;
    }

    public final void setOnItemSelectedListener(IntPredicate listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * Colors this outer view, while setBackground(int) colors the inner container.
     */
    public final void setColorDivider(int colorDivider) {
        ViewStyler.setBackgroundColorRes(this, colorDivider);
    }

    public final void setBackground(int color) {
        LinearLayout container = this.binding.containerBottom;
        ViewStyler.setBackgroundColorRes(container, color);
    }

    public final void setAddIdeaButtonColor(int color) {
        AppCompatImageView addIdeaButton = this.binding.addIdeaButton;
        ViewStyler.setTintColorRes(addIdeaButton, color);
    }

    public final View getContainerLayout() {
        LinearLayout container = this.binding.containerBottom;
        return container;
    }

    /**
     * Kotlin-friendly overload. The adapter's test always returns true, and selectItem ignores the
     * result anyway.
     */
    public final void setOnItemSelectedListener(Function1<? super Integer, Unit> listener) {
        this.itemSelectedListener = new OnItemSelectedAdapter(listener);
    }

    public final void selectItem(int index) {
        LinearLayout container = this.binding.containerBottom;
        // position counts every child of the container, not only buttons, so index refers to the
        // child position. With children [button, spacer, button], index 2 selects the second
        // button.
        int nextIndex = 0;
        Iterator children = ViewGroupKt.getChildren(container).iterator();

        while (children.hasNext()) {
            Object item = children.next();
            int position = nextIndex++;
            // position turns negative only after int overflow. throwIndexOverflow throws, so the
            // throw null after it is never reached.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            View child = (View) item;
            if (child instanceof BottomButtonView) {
                BottomButtonView button = (BottomButtonView) child;
                button.setSelect(position == index);
                button.setSelected(position == index);
                IntPredicate listener = this.itemSelectedListener;
                if (listener != null) {
                    listener.test(index);
                }
            }
        }

    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewBottomNavigationBinding inflated = ViewBottomNavigationBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflated;
        this.setBackgroundResource(R.drawable.bg_card_rounded_big_top);
        // The dimension is truncated to whole pixels, for example 2.75 becomes 2.
        int topPadding = (int) this.getResources().getDimension(R.dimen._1dp);
        this.setPadding(0, topPadding, 0, 0);
    }
}
