/*
 * Renders an idea as a profile card showing its name, a formatted favorite count and an image
 * loaded from a URL. The item holds the idea, an optional placeholder drawable, the showActions
 * flag and the theme; FastAdapter builds an IdeaProfileViewHolder from it and calls bindView. The
 * holder remembers the last image URL it requested and asks Picasso for a new load only when a
 * bind brings a different URL. getCount reports that the item occupies one adapter position.
 */
package app.cards;

import app.ui.action.ObservableFactory;
import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;
import ai.treep.databinding.ItemIdeaProfileBinding;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ThemeType;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import java.util.List;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import app.util.ModelMappers;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import style.ViewStyler;
import app.ui.widget.ItemCounter;

/**
 * Card item for idea profile
 */
public final class IdeaProfileItem extends AbstractItem<RecyclerView.ViewHolder> implements ItemCounter {
    public final int typeId;
    public final int layoutRes;

    public final Idea idea;
    /**
     * Drives the selected state of the count label and the mask image, so their drawables can show
     * a different look.
     */
    public final boolean showActions;
    public Drawable placeholder;
    public final ThemeType theme;

    public IdeaProfileItem(Idea idea, Drawable placeholder, boolean showActions, ThemeType theme) {
        super();

        Intrinsics.checkNotNullParameter(idea, "idea");
        Intrinsics.checkNotNullParameter(theme, "theme");

        this.idea = idea;
        this.placeholder = placeholder;
        this.showActions = showActions;
        this.theme = theme;

        this.typeId = R.id.ideaProfileItem;
        this.layoutRes = R.layout.item_idea_profile;

        setIdentifier(idea.getId());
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
        return new IdeaProfileItem.IdeaProfileViewHolder(v);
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
     * View holder for idea profile item
     */
    public static final class IdeaProfileViewHolder extends FastAdapter.ViewHolder {
        public final View view;

        public final ViewBindingProperty binding$delegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemIdeaProfileBinding.class);

        public final ItemIdeaProfileBinding getBinding() {
            return (ItemIdeaProfileBinding) binding$delegate.getValue(this, bindingProperties[0]);
        }

        public static final KProperty[] bindingProperties = {ObservableFactory.create(IdeaProfileViewHolder.class, "binding",
                "getBinding()Lai/treep/databinding/ItemIdeaProfileBinding;", 0)};

        public IdeaProfileViewHolder(View view) {
            super(view);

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
            IdeaProfileItem i = (IdeaProfileItem) item;
            Intrinsics.checkNotNullParameter(i, "item");
            Intrinsics.checkNotNullParameter(payloads, "payloads");

            // The selected state is set on every bind, so a recycled holder does not keep the
            // previous item's flag.
            ViewStyler.setSelected(getBinding().plannedTextView, i.showActions);
            ViewStyler.setSelected(getBinding().maskImage, i.showActions);

            getBinding().nameTextView.setText(i.idea.getName());
            TextView textView = getBinding().plannedTextView;
            long favoriteCount = i.idea.getFavoriteCount();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // The count is turned into display text by ModelMappers, which is given the view's
            // context.
            textView.setText(ModelMappers.formatCount(favoriteCount, context));

            final AppCompatTextView appCompatTextView = getBinding().plannedTextView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.plannedTextView");
            // A fixed light color resource, not a value taken from the theme.
            ViewStyler.setBackgroundTint(appCompatTextView, R.color.txt_main_inverted_2_light);

            String imageUrl = i.idea.getImage();
            Drawable placeholder = i.placeholder;

            final RoundedImageView imageView = getBinding().imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");

            // The load is skipped when the URL matches this holder's last request; a recycled
            // holder showing another idea gets a new URL and reloads. Because currentImageUrl
            // starts null, a null URL on a fresh holder requests nothing.
            if (!Intrinsics.areEqual(imageUrl, currentImageUrl)) {
                currentImageUrl = imageUrl;

                RequestCreator requestCreator = Picasso.get().load(imageUrl);
                if (placeholder != null) {
                    // The placeholder is shown both while loading and when the load fails; without
                    // one, neither is set.
                    requestCreator.placeholder(placeholder);
                    requestCreator.error(placeholder);
                }

                // Picasso loads asynchronously into the view, with no completion callback.
                requestCreator.into(imageView, null);
            }

            AppCompatTextView appCompatTextView2 = getBinding().nameTextView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.nameTextView");
            ViewStyler.setTextColor(appCompatTextView2, i.theme.getTxtMainInverted1());
        }

        /**
         * Per-holder record of the last requested URL; it persists across rebinds because holders
         * are reused.
         */
        public String currentImageUrl;

        /**
         * Unbinds data of item from view holder
         *
         * @param item item to bind
         */
        @Override
        public void unbindView(IItem item) {
            Intrinsics.checkNotNullParameter((IdeaProfileItem) item, "item");
        }

    }

    /**
     * Returns count of positions for item in adapter
     *
     * @return count of positions for item in adapter
     */
    @Override
    public int getCount() {
        // This item always takes exactly one adapter position.
        return 1;
    }
}
