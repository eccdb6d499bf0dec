/*
 * Renders one selectable theme option: a label read from the wrapped ThemeItem's string resource
 * and a radio button mirroring the adapter's selection. T fixes which ThemeItem subtype is
 * wrapped, but the holder reads it only through a raw cast. As in the language row, a ThemeHolder
 * payload replaces the display theme and is stored on the item for later binds.
 */
package app.cards;

import ai.treep.R;
import ai.treep.databinding.ItemThemeBinding;
import ai.treep.domain.global.model.ThemeItem;
import ai.treep.domain.model.type.ThemeType;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import com.mikepenz.fastadapter.items.AbstractItem;

import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import payload.ThemeHolder;

import kotlin.reflect.KProperty;

import app.ui.action.ObservableFactory;

import style.ViewStyler;

public final class ThemeSelectItem<T extends ThemeItem> extends AbstractItem<RecyclerView.ViewHolder> {

    public final int viewType;

    public final int layoutRes;

    @NotNull
    public final T item;

    /**
     * Mutable so bindView can store a theme delivered as a payload.
     */
    @NotNull
    public ThemeType theme;

    public ThemeSelectItem(@NotNull T item, @NotNull ThemeType currentTheme) {
        this.item = item;
        this.theme = currentTheme;

        // Fixed ids: every ThemeSelectItem, whatever T is, shares one view type and holder class.
        this.viewType = R.id.themeItem;
        this.layoutRes = R.layout.item_theme;
    }

    @Override
    public int getType() {
        return this.viewType;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NotNull View v) {
        return new ThemeViewHolder<>(v);
    }

    public static final class ThemeViewHolder<T extends ThemeItem> extends FastAdapter.ViewHolder {

        @NotNull
        public final View itemView;

        public final ViewBindingProperty bindingDelegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemThemeBinding.class);

        public ThemeViewHolder(@NotNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public final ItemThemeBinding getBinding() {
            // The delegate builds the binding from itemView on demand, keyed by the metadata in
            // bindingProperties[0].
            return (ItemThemeBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        }

        @Override
        public void bindView(IItem item, List payloads) {

            ThemeSelectItem i = (ThemeSelectItem)item;

            // Apply the theme delivered through payloads, if any
            ((List<Object>) payloads).stream()
                    .filter(p -> p instanceof ThemeHolder)
                    .collect(Collectors.toList())
                    .forEach(p -> i.theme = ((ThemeHolder)p).theme);

            // getDefaultRes must return a valid string resource id, because Resources.getString
            // throws NotFoundException otherwise. The label is resolved through the row's own
            // resources, so it uses the current configuration's translation.
            getBinding().textView.setText(this.itemView.getResources().getString(i.item.getDefaultRes()));

            AppCompatTextView textView = getBinding().textView;
            // Runs after the payload loop, so a theme sent with a partial update already colors
            // the text in this bind. If several ThemeHolder payloads arrive, the last one is used.
            ViewStyler.setTextColor(textView, i.theme.getTxtMainInverted1());

            // Reflects the selection flag FastAdapter keeps on the item, so only rows the adapter
            // marks selected appear checked.
            getBinding().radioButton.setChecked(i.isSelected());
        }

        @Override
        public void unbindView(IItem item) {
            ThemeSelectItem i = (ThemeSelectItem)item;
        }

        // Property metadata used to resolve the binding delegate
        public static final KProperty[] bindingProperties = {ObservableFactory.create(ThemeViewHolder.class, "binding",  "getBinding()Lai/treep/databinding/ItemThemeBinding;",  0)};
    }
}
