/*
 * Renders a square tile for a FastAdapter list that shows a drawable on a background color and
 * marks the selected tile. The item holds the drawable and a color type, and FastAdapter inflates
 * the fixed layout and builds the nested holder. bindView makes the root view as tall as it is
 * wide, sets the image and background, and toggles and tints the active marker from the selection
 * state.
 */
package app.cards;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import ai.treep.R;
import ai.treep.databinding.ItemDrawableBackgroundBinding;
import ai.treep.domain.global.model.DrawableItem;
import ai.treep.domain.model.type.ColorType;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ObservableFactory;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.List;

import style.ViewStyler;

public final class DrawableBackgroundItem<T extends DrawableItem, C extends ColorType> extends AbstractItem<RecyclerView.ViewHolder> {

    public final int itemId;
    public final int layoutId;

    public final T drawable;
    /**
     * Filled from the constructor's themeType argument; gives the background color and the tint of
     * the active marker.
     */
    public final C colorType;

    public DrawableBackgroundItem(T drawable, C themeType) {
        super();

        this.itemId = R.id.drawableBackgroundItem;
        this.layoutId = R.layout.item_drawable_background;

        this.drawable = drawable;
        this.colorType = themeType;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new DrawableBackgroundViewHolder<>(view);
    }

    @Override
    public int getType() {
        return this.itemId;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }


    public static final class DrawableBackgroundViewHolder<T extends DrawableItem, C extends ColorType> extends FastAdapter.ViewHolder {
        // Property reference passed to the view binding delegate
        public static final KProperty[] delegatedProperties = {ObservableFactory.create(DrawableBackgroundViewHolder.class, "binding",
                "getBinding()Lai/treep/databinding/ItemDrawableBackgroundBinding;", 0)};
        public final ViewBindingProperty bindingDelegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemDrawableBackgroundBinding.class);
        public final View itemView;

        public DrawableBackgroundViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public void bindView(IItem listItem, List payloads) {
            // The cast holds because getViewHolder builds this holder only for
            // DrawableBackgroundItem.
            DrawableBackgroundItem item = (DrawableBackgroundItem) listItem;
            // bind root
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getBinding().rootView_.getWidth());
            // For a recycled holder the current width is already known, so the tile is square
            // right away; for a new one the height starts at 0.
            getBinding().rootView_.setLayoutParams(layoutParams);
            // A new holder has no width yet (0 above); its height follows once it is laid out.
            final View rootView = getBinding().rootView_;
            // post runs after the next layout pass, when getWidth returns the real width; for
            // example a tile laid out 180 px wide gets a height of 180.
            rootView.post(() -> {
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                params.height = rootView.getWidth();
                rootView.setLayoutParams(params);
            });
            // bind drawable
            getBinding().colorView.setImageResource(item.drawable.getDefaultRes());
            getBinding().colorView.setBackgroundResource(item.colorType.getDefaultRes());
            // bind active
            ViewStyler.setActive(getBinding().activeLayout, item.isSelected());
            ViewStyler.setTint(getBinding().activeImageView, item.colorType.getDefaultRes());
        }

        @Override
        public void unbindView(IItem listItem) {
        }

        public final ItemDrawableBackgroundBinding getBinding() {
            return (ItemDrawableBackgroundBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
        }


    }

}
