package app.cards;

import app.ui.action.ObservableFactory;
import ai.treep.R;
import ai.treep.databinding.ItemGroupLabelBinding;
import ai.treep.domain.model.type.ThemeType;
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
 * Card item for group label
 */
public final class GroupLabelItem extends AbstractItem<RecyclerView.ViewHolder> {
    /**
     * indent is in pixels and is applied as both left and right padding.
     */
    public final String title;
    public final int indent;
    public final ThemeType theme;

    public final int typeId;
    public final int layoutRes;

    /**
     * title is not checked. A null title shows as empty text.
     */
    public GroupLabelItem(long id, String title, int indent, ThemeType theme, int defaultsMask) {
        super();

        Intrinsics.checkNotNullParameter(theme, "theme");

        // indent falls back to 0 when its mask bit is set
        int indentValue = (defaultsMask & 4) != 0 ? 0 : indent;
        this.title = title;
        this.indent = indentValue;
        this.theme = theme;

        this.typeId = R.id.groupLabelItem;
        this.layoutRes = R.layout.item_group_label;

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
        return new GroupLabelViewHolder(v);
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
     * View holder for group label item
     */
    public static final class GroupLabelViewHolder extends FastAdapter.ViewHolder {
        public final View view;

        public final ViewBindingProperty binding$delegate;

        public static final KProperty[] bindingProperties = {ObservableFactory.create(GroupLabelViewHolder.class, "binding",
                "getBinding()Lai/treep/databinding/ItemGroupLabelBinding;", 0)};

        public GroupLabelViewHolder(View view) {
            super(view);

            binding$delegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemGroupLabelBinding.class);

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
            GroupLabelItem i = (GroupLabelItem) item;
            Intrinsics.checkNotNullParameter(i, "item");
            Intrinsics.checkNotNullParameter(payloads, "payloads");

            AppCompatTextView rootView = ((ItemGroupLabelBinding) binding$delegate.getValue(this, bindingProperties[0])).rootView;
            rootView.setText(i.title);
            ViewStyler.setTextColor(rootView, i.theme.getTxtMainInverted1());
            // This replaces any padding from the layout. For example, an indent of 16 gives 16px
            // left and right and 0 top and bottom.
            rootView.setPadding(i.indent, 0, i.indent, 0);
        }

        /**
         * Unbinds data of item from view holder
         *
         * @param item item to bind
         */
        @Override
        public void unbindView(IItem item) {
            Intrinsics.checkNotNullParameter((GroupLabelItem) item, "item");
        }
    }
}
