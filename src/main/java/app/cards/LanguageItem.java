/*
 * Renders one selectable language row in a FastAdapter list, showing the language's text, a radio
 * button and a themed text color. The adapter reads getType and getLayoutRes to inflate the row
 * and calls getViewHolder once for each inflated view. It then calls bindView each time an item is
 * shown on that holder. The theme field is mutable, so a theme sent in a bind payload is written
 * back onto the item and reused by later full binds.
 */
package app.cards;

import ai.treep.R;
import ai.treep.databinding.ItemLanguageBinding;
import ai.treep.domain.model.type.LanguageType;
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

public final class LanguageItem extends AbstractItem<RecyclerView.ViewHolder> {

    public final int viewType;

    public final int layoutRes;

    @NotNull
    public final LanguageType language;

    /**
     * Not final because bindView overwrites it when a ThemeHolder payload arrives.
     */
    @NotNull
    public ThemeType theme;

    /**
     * Type and layout ids are fixed here, so every LanguageItem shares one view type and is
     * recycled through the same holder class.
     */
    public LanguageItem(@NotNull LanguageType language, @NotNull ThemeType currentTheme) {
        this.language = language;
        theme = currentTheme;
        viewType = R.id.languageItem;
        layoutRes = R.layout.item_language;
    }

    @Override
    public int getType() {
        return viewType;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NotNull View v) {
        return new LanguageViewHolder(v);
    }

    public static final class LanguageViewHolder extends FastAdapter.ViewHolder {

        @NotNull
        public final View itemView;

        public final ViewBindingProperty bindingDelegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemLanguageBinding.class);

        public LanguageViewHolder(@NotNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public final ItemLanguageBinding getBinding() {
            // The delegate builds the binding from itemView when first asked. bindingProperties[0]
            // supplies the property metadata it is keyed by.
            return (ItemLanguageBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        }

        @Override
        public void bindView(IItem item, List payloads) {

            LanguageItem i = (LanguageItem) item;

            // Apply the theme delivered through payloads, if any
            ((List<Object>) payloads).stream()
                    .filter(p -> p instanceof ThemeHolder)
                    .collect(Collectors.toList())
                    .forEach(p -> i.theme = ((ThemeHolder)p).theme);

            // With several ThemeHolder payloads the last one wins. With none, the item's existing
            // theme colors the text below.
            getBinding().textView.setText(i.language.getText());
            // isSelected reads the selection flag FastAdapter keeps on the item, so the radio
            // button mirrors whichever rows the adapter has selected.
            getBinding().radioButton.setChecked(i.isSelected());
            AppCompatTextView appCompatTextView = getBinding().textView;
            // Runs after the payload loop, so a theme sent with a partial update takes effect in
            // this same bind.
            ViewStyler.setTextColor(appCompatTextView, i.theme.getTxtMainInverted1());
        }

        @Override
        public void unbindView(IItem item) {
            LanguageItem i = (LanguageItem) item;
        }

        // Property metadata used to resolve the binding delegate
        public static final KProperty[] bindingProperties = {ObservableFactory.create(LanguageViewHolder.class, "binding",  "getBinding()Lai/treep/databinding/ItemLanguageBinding;",  0)};
    }
}
