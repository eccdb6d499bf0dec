/*
 * Shows a section title as a single list row, with the text color supplied per item. FastAdapter
 * takes the view type and layout from the item and creates a GroupHeaderViewHolder, and bindView
 * writes the title and the color into the binding's root text view.
 */
package app.cards;

import app.ui.action.ObservableFactory;
import ai.treep.R;
import ai.treep.databinding.ItemGroupHeaderBinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import java.util.List;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import style.ViewStyler;

/**
 * Card item for group header
 */
public final class GroupHeaderItem extends AbstractItem<RecyclerView.ViewHolder> {
    public final String title;
    /**
     * Passed unchanged to ViewStyler.setTextColor on each bind.
     */
    public final int textColor;

    public final int typeId;
    public final int layoutRes;

    public GroupHeaderItem(long id, String title, int textColor) {
        super();

        this.title = title;
        this.textColor = textColor;

        this.typeId = R.id.groupHeaderItem;
        this.layoutRes = R.layout.item_group_header;

        // The caller's id becomes the FastAdapter identifier, and the adapter treats rows with
        // equal identifiers as the same row across updates.
        setIdentifier(id);
    }

    /**
     * Creates view holder for item
     *
     * @param v view for holder
     * @return view holder
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new GroupHeaderViewHolder(v);
    }

    /**
     * Returns type id for item
     */
    @Override
    public int getType() {
        return typeId;
    }

    /**
     * Returns layout resource for item
     */
    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * View holder for group header item
     */
    public static final class GroupHeaderViewHolder extends FastAdapter.ViewHolder {
        public final View view;

        public final ViewBindingProperty binding$delegate;

        public static final KProperty[] bindingProperties = {ObservableFactory.create(GroupHeaderViewHolder.class, "binding",
                "getBinding()Lai/treep/databinding/ItemGroupHeaderBinding;", 0)};

        public GroupHeaderViewHolder(View view) {
            super(view);

            // Created in the constructor after super(view); bindView reads the binding through
            // this delegate using bindingProperties[0].
            binding$delegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemGroupHeaderBinding.class);

            this.view = view;
        }

        /**
         * Binds data of item to view holder
         *
         * @param item     item to bind
         * @param payloads payloads for item
         */
        @Override
        public void bindView(IItem item, List payloads) {
            GroupHeaderItem i = (GroupHeaderItem) item;
            Intrinsics.checkNotNullParameter(i, "item");
            Intrinsics.checkNotNullParameter(payloads, "payloads");

            ((ItemGroupHeaderBinding) binding$delegate.getValue(this, bindingProperties[0])).rootView.setText(i.title);
            // The binding's root view is itself the text view, so the title and the color both go
            // on the row's root.
            AppCompatTextView appCompatTextView = ((ItemGroupHeaderBinding) binding$delegate.getValue(this, bindingProperties[0])).rootView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.textViewName");
            ViewStyler.setTextColor(appCompatTextView, i.textColor);
        }

        /**
         * Unbinds data of item from view holder
         *
         * @param item item to bind
         */
        @Override
        public void unbindView(IItem item) {
            // Only checks the item; nothing is reset, because the next bind sets both the title
            // and the color again.
            Intrinsics.checkNotNullParameter((GroupHeaderItem) item, "item");
        }
    }
}
