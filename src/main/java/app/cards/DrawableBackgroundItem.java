package app.cards;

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

import views.ViewStyler;

public final class DrawableBackgroundItem<T extends DrawableItem, C extends ColorType> extends pi.a_2 {

    public final int itemId;
    public final int layoutId;

    public final T drawable;
    public final C colorType;

    /**
     * The themeType argument is stored as colorType. It colors both the drawable's background and
     * the active mark's tint.
     */
    public DrawableBackgroundItem(T drawable, C themeType) {
        super();

        this.itemId = R.id.drawableBackgroundItem;
        this.layoutId = R.layout.item_drawable_background;

        this.drawable = drawable;
        this.colorType = themeType;
    }

    @Override
    public RecyclerView.ViewHolder q(View view) {
        return new DrawableBackgroundViewHolder<>(view);
    }

    @Override
    public int getType() {
        return this.itemId;
    }

    @Override
    public int p() {
        return this.layoutId;
    }


    public static final class DrawableBackgroundViewHolder<T extends DrawableItem, C extends ColorType> extends li.b_2.c_2 {
        // Property reference passed to the view binding delegate
        public static final zl.k_2[] delegatedProperties = {ObservableFactory.create(DrawableBackgroundViewHolder.class, "binding",
                "getBinding()Lai/treep/databinding/ItemDrawableBackgroundBinding;", 0)};
        public final ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.h_2.a(this, ItemDrawableBackgroundBinding.class);
        public final View itemView;

        public DrawableBackgroundViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public void a(li.l_2 listItem, List payloads) {
            DrawableBackgroundItem item = (DrawableBackgroundItem) listItem;
            // bind root
            LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getBinding().container.getWidth());
            getBinding().container.setLayoutParams(layoutParams);
            // bind drawable
            getBinding().colorView.setImageResource(item.drawable.getDefaultRes());
            // The image and background are both reset on every bind because holders are recycled.
            getBinding().colorView.setBackgroundResource(item.colorType.getDefaultRes());
            // bind active
            ViewStyler.setActive(getBinding().activeLayout, item.c);
            // The active mark is tinted with the same color as the drawable's background.
            ViewStyler.setTint(getBinding().activeImageView, item.colorType.getDefaultRes());
        }

        @Override
        public void b(li.l_2 listItem) {
        }

        public final ItemDrawableBackgroundBinding getBinding() {
            return (ItemDrawableBackgroundBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
        }


    }

}
