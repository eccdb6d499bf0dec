/*
 * Builds one selectable color swatch row for a FastAdapter list. The item carries a ColorItem and
 * reports a fixed view type and layout. FastAdapter inflates that layout, wraps it in the nested
 * holder from getViewHolder and calls bindView. bindView paints the swatch with the color, and
 * paints the outer container with the same color only while the item is selected.
 */
package app.cards;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import ai.treep.R;
import ai.treep.databinding.ItemColorBinding;
import ai.treep.domain.global.model.ColorItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ObservableFactory;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.List;

import style.ViewStyler;

public final class ColorSwatchItem<T extends ColorItem> extends AbstractItem<RecyclerView.ViewHolder> {

    /**
     * View type id, fixed per class, so all swatches share one pool of recycled holders.
     */
    public final int itemId;
    public final int layoutId;

    /**
     * The swatch's color; bindView reads its default resource for both backgrounds.
     */
    public final T color;

    public ColorSwatchItem(T color) {
        super();

        this.itemId = R.id.colorItem;
        this.layoutId = R.layout.item_color;

        this.color = color;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ColorSwatchViewHolder<>(view);
    }

    @Override
    public int getType() {
        return this.itemId;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }


    public static final class ColorSwatchViewHolder<T extends ColorItem> extends FastAdapter.ViewHolder {
        // Property reference passed to the view binding delegate
        public static final KProperty[] delegatedProperties = {ObservableFactory.create(ColorSwatchViewHolder.class, "binding",
                "getBinding()Lai/treep/databinding/ItemColorBinding;", 0)};
        /**
         * Binds the item layout lazily through reflection on this holder; getBinding reads it with
         * the property reference above.
         */
        public final ViewBindingProperty bindingDelegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemColorBinding.class);
        public final View itemView;

        public ColorSwatchViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

        }

        @Override
        public void bindView(IItem listItem, List payloads) {
            // The cast holds because getViewHolder builds this holder only for ColorSwatchItem.
            ColorSwatchItem item = (ColorSwatchItem) listItem;
            ColorItem color = item.color;
            AppCompatImageView colorView = getBinding().colorView;
            ViewStyler.setBackground(colorView, color.getDefaultRes());
            // The container gets the color's default resource when the item is selected, and transparent
            // otherwise.
            int background = item.isSelected()
                    ? color.getDefaultRes()
                    : android.R.color.transparent
                    ;
            ConstraintLayout container = getBinding().rootLayout;
            // Both backgrounds are set on every bind, so a recycled holder does not keep the
            // previous swatch's selection state, and unbindView has nothing to undo.
            ViewStyler.setBackground(container, background);
        }

        @Override
        public void unbindView(IItem listItem) {
        }

        private ItemColorBinding getBinding() {
            return (ItemColorBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
        }


    }

}
