/*
 * Draws one numbered day cell of a skill schedule in a FastAdapter list. Each item carries a
 * zero-based position, a locked, unlocked or completed state, a highlight flag, a color set and a
 * theme, all fixed at construction. The view holder first styles the cell from the state, choosing
 * between the day number and an icon. Then, if the cell is highlighted, it overrides the colors
 * with the accent scheme while keeping the visibility the state chose.
 */
package app.cards;

import ai.treep.R;
import ai.treep.databinding.ItemSkillDayBinding;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import com.mikepenz.fastadapter.items.AbstractItem;

import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

import app.ui.action.ObservableFactory;

import style.ViewStyler;

public final class SkillDayItem extends AbstractItem<RecyclerView.ViewHolder> {

    public final int viewType;

    public final int layoutRes;

    /**
     * Zero-based, because the cell shows position + 1, so position 0 is labeled "1" and position 6
     * is labeled "7".
     */
    public final int position;

    public final boolean highlighted;

    /**
     * Must be non-null, because bindView switches on it and a switch on a null enum throws
     * NullPointerException.
     */
    public final SkillDayItem.SkillDayState state;

    /**
     * Used only for the completed-day icon tint. Every other color comes from theme or fixed color
     * resources.
     */
    @NonNull
    public final ColorType colorType;

    @NonNull
    public final ThemeType theme;

    public SkillDayItem(int position, boolean highlighted, SkillDayItem.SkillDayState state, @NonNull ColorType color, @NonNull ThemeType theme) {
        super();
        this.position = position;
        this.highlighted = highlighted;
        this.state = state;
        this.colorType = color;
        this.theme = theme;
        // Fixed ids mean all day cells share one view type and are recycled through one holder
        // class.
        this.viewType = R.id.skillDayItem;
        this.layoutRes = R.layout.item_skill_day;
    }

    @Override
    public int getType() {
        return this.viewType;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NotNull View v) {
        return new SkillDayItem.SkillDayViewHolder(v);
    }

    public static final class SkillDayViewHolder extends FastAdapter.ViewHolder {

        @NotNull
        public final View itemView;

        public final ViewBindingProperty bindingDelegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemSkillDayBinding.class);

        public SkillDayViewHolder(@NotNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public final ItemSkillDayBinding getBinding() {
            // The delegate builds the binding from itemView on demand, keyed by the metadata in
            // bindingProperties[0].
            return (ItemSkillDayBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        }

        @Override
        public void bindView(IItem item, List payloads) {
            SkillDayItem i = (SkillDayItem) item;

            // Set in every state, even COMPLETED where the text is then hidden, so the label
            // always matches this item.
            getBinding().textView.setText(String.valueOf(i.position + 1));

            // Holders are reused across cells, so each branch sets the visibility of both the text
            // and the image rather than relying on the previous bind.
            switch (i.state) {
                case LOCKED:
                    AppCompatTextView textView = getBinding().textView;
                    ViewStyler.setTextColor(textView, i.theme.getTxtMainInactive());
                    ConstraintLayout root = getBinding().container;
                    ViewStyler.setBackground(root, i.theme.getBgMain4());
                    textView = getBinding().textView;
                    textView.setVisibility(View.VISIBLE);
                    AppCompatImageView imageView = getBinding().imageView;
                    imageView.setVisibility(View.GONE);
                    break;
                // Differs from LOCKED only in text color and background. Both show the number and
                // hide the icon.
                case UNLOCKED:
                    textView = getBinding().textView;
                    ViewStyler.setTextColor(textView, i.theme.getTxtBtn2());
                    root = getBinding().container;
                    ViewStyler.setBackground(root, i.theme.getCard());
                    textView = getBinding().textView;
                    textView.setVisibility(View.VISIBLE);
                    imageView = getBinding().imageView;
                    imageView.setVisibility(View.GONE);
                    break;
                case COMPLETED:
                    // Completed days show a tinted icon instead of the day number
                    imageView = getBinding().imageView;
                    ViewStyler.setImageTint(imageView, i.colorType.getIconActiveButton());
                    root = getBinding().container;
                    ViewStyler.setBackground(root, i.theme.getCard());
                    textView = getBinding().textView;
                    textView.setVisibility(View.GONE);
                    imageView = getBinding().imageView;
                    imageView.setVisibility(View.VISIBLE);
                    break;
            }

            // Applied after the switch so its colors replace the ones the state set. For example,
            // a highlighted COMPLETED day keeps its visible icon but tints it white on the accent
            // background. A highlighted LOCKED day shows its number in txtBtn1 instead of the
            // inactive color.
            if(i.highlighted) {

                AppCompatTextView textView = getBinding().textView;
                // Both the text color and the image tint are set because which of the two views is
                // visible depends on the state handled above.
                ViewStyler.setTextColor(textView, i.theme.getTxtBtn1());
                AppCompatImageView imageView = getBinding().imageView;
                ViewStyler.setImageTint(imageView, R.color.color_white);
                ConstraintLayout root = getBinding().container;
                ViewStyler.setBackground(root, R.color.color_accent);
            }

        }

        @Override
        public void unbindView(IItem item) {
            SkillDayItem i = (SkillDayItem) item;
        }

        // Property metadata used to resolve the binding delegate
        public static final KProperty[] bindingProperties = {ObservableFactory.create(SkillDayViewHolder.class, "binding",  "getBinding()Lai/treep/databinding/ItemSkillDayBinding;",  0)};
    }

    /**
     * Drives the switch in bindView. Each constant has its own case there, and any value outside
     * these cases would get no state styling.
     */
    public static enum SkillDayState {
        LOCKED,
        UNLOCKED,
        COMPLETED;

        private SkillDayState() {
        }
    }
}
