/*
 * Shows one skill as a small card with its name, a picture loaded by Picasso, and a marker shown
 * when all of the skill's levels are completed. Because allMatch is true for an empty stream, a
 * skill with no levels also shows the marker. The item stores the skill and theme and uses the
 * skill's id as its FastAdapter identifier. The view holder reads both fields on each bind. It
 * also implements ItemCounter and reports itself as a single unit.
 */
package app.cards;

import ai.treep.R;
import ai.treep.databinding.ItemSkillSmallBinding;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.SkillLevel;
import ai.treep.domain.model.type.ThemeType;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import com.mikepenz.fastadapter.items.AbstractItem;

import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

import app.ui.action.ObservableFactory;

import style.ViewStyler;

import app.ui.widget.ItemCounter;

public final class SkillSmallItem extends AbstractItem<RecyclerView.ViewHolder> implements ItemCounter {

    public final int viewType;

    public final int layoutRes;

    @NonNull
    public final Skill skill;

    @NonNull
    public final ThemeType theme;

    public SkillSmallItem(@NonNull Skill skill, @NonNull ThemeType theme) {
        super();
        this.skill = skill;
        this.theme = theme;
        this.viewType = R.id.skillSmallItem;
        this.layoutRes = R.layout.item_skill_small;
        // Gives the item the skill's id as its adapter identifier. Two items built from skills
        // with the same id therefore share an identifier, and lookups by identifier cannot tell
        // them apart.
        setIdentifier(skill.getId());
    }

    @Override
    public int getCount() {
        // Constant: each card counts as one, no matter how many levels its skill has.
        return 1;
    }

    @Override
    public int getType() {
        // Fixed at construction, so all small skill cards share one view type and holder class.
        return this.viewType;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder getViewHolder(@NotNull View v) {
        return new SkillSmallItem.SkillSmallViewHolder(v);
    }

    public static final class SkillSmallViewHolder extends FastAdapter.ViewHolder {

        @NotNull
        public final View itemView;

        public final ViewBindingProperty bindingDelegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemSkillSmallBinding.class);

        public SkillSmallViewHolder(@NotNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public final ItemSkillSmallBinding getBinding() {
            // The delegate builds the binding from itemView when first asked, keyed by the
            // metadata in bindingProperties[0].
            return (ItemSkillSmallBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
        }

        @Override
        public void bindView(IItem item, List payloads) {
            SkillSmallItem i = (SkillSmallItem)item;

            getBinding().nameTextView.setText(i.skill.getName());

            AppCompatTextView nameTextView = getBinding().nameTextView;
            ViewStyler.setTextColor(nameTextView, i.theme.getTxtMainInverted1());

            ConstraintLayout rootLayout = getBinding().rootLayout;
            ViewStyler.setBackground(rootLayout, i.theme.getCard());

            // Takes the same card color as the root layout, so both change together when the theme
            // differs.
            View borderView = getBinding().borderView;
            ViewStyler.setBackground(borderView, i.theme.getCard());

            // The indicator is shown only when every level is completed
            getBinding().layoutCompletedIndicator.setVisibility(
                    i.skill.getLevels().stream().allMatch(it -> it.getState() == SkillLevel.State.COMPLETED) ? View.VISIBLE : View.GONE);

            // Loads asynchronously with no completion callback. Both error and placeholder receive the same
            // theme placeholder before the load starts.
            RequestCreator requestCreator = Picasso.get().load(i.skill.getImage());
            requestCreator.error(i.theme.getPlaceholderIdea());
            requestCreator.placeholder(i.theme.getPlaceholderIdea());
            // The null callback means nothing is notified when the load ends. Picasso ties the
            // request to imageView, so a later load into the same view on a reused holder replaces
            // this one.
            requestCreator.into(getBinding().imageView, null);
        }

        @Override
        public void unbindView(IItem item) {
            SkillSmallItem i = (SkillSmallItem)item;
        }

        // Property metadata used to resolve the binding delegate
        public static final KProperty[] bindingProperties = {ObservableFactory.create(SkillSmallViewHolder.class, "binding",  "getBinding()Lai/treep/databinding/ItemSkillSmallBinding;",  0)};
    }
}
