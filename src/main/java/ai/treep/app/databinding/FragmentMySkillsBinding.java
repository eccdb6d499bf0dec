/*
 * Binds the views of the fragment_my_skills layout to typed fields: action bar buttons, an
 * expandable section, zero views and a refreshable list. Both inflate overloads build the tree and
 * pass it to bind. bind searches each required ID in a fixed order and throws, naming the first
 * missing one. The constructor only stores the references that bind found, so non-null fields
 * depend on going through bind.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import l.b0.a;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentMySkillsBinding implements a {

    /**
     * buttonMap, buttonSelectSkill, closeButton and infoButton are all required by bind; none of
     * them is optional.
     */
    public final MaterialButton buttonMap;
    public final MaterialButton buttonSelectSkill;
    public final MaterialButton closeButton;
    public final LinearLayout rootLayout;
    public final ZeroView emptyZeroView;
    public final ZeroView errorZeroView;
    /**
     * Filled from R.id.expandableLayoutActionBar, not from an ID matching this field name.
     * Renaming that ID in the layout means changing the lookup in bind, not this field.
     */
    public final ExpandableLayout expandableLayout;
    public final MaterialButton infoButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Keeps references without checks; calling it directly skips the presence checks that bind
     * performs.
     */
    public FragmentMySkillsBinding(LinearLayout rootView, ConstraintLayout actionbarLayout, MaterialButton buttonMap, MaterialButton buttonSelectSkill, MaterialButton closeButton, LinearLayout rootLayout, ZeroView emptyZeroView, ZeroView errorZeroView, ExpandableLayout expandableLayout, MaterialButton infoButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView titleTextView) {
        this.buttonMap = buttonMap;
        this.buttonSelectSkill = buttonSelectSkill;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.emptyZeroView = emptyZeroView;
        this.errorZeroView = errorZeroView;
        this.expandableLayout = expandableLayout;
        this.infoButton = infoButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentMySkillsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMySkillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params suited to
        // that parent. Attaching is done by the explicit addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_skills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root that contains every listed ID. Because id is set before each
     * lookup, the exception names exactly the first view that was not found.
     */
    public static FragmentMySkillsBinding bind(View rootView) {
        int id;
        missingId: {
            // In this layout actionbarLayout must be a ConstraintLayout, while
            // R.id.actionbarLayout in fragment_main is a LinearLayout. The R constant is shared,
            // but each binding expects its own layout's type.
            id = R.id.actionbarLayout;
            ConstraintLayout actionbarLayout = rootView.findViewById(id);
            if (actionbarLayout != null) {
                id = R.id.buttonMap;
                MaterialButton buttonMap = rootView.findViewById(id);
                if (buttonMap != null) {
                    id = R.id.buttonSelectSkill;
                    MaterialButton buttonSelectSkill = rootView.findViewById(id);
                    if (buttonSelectSkill != null) {
                        id = R.id.closeButton;
                        MaterialButton closeButton = rootView.findViewById(id);
                        if (closeButton != null) {
                            // The cast to LinearLayout happens only after the action bar and three
                            // buttons are found, so missing views are reported before a wrong root
                            // type.
                            LinearLayout rootLayout = (LinearLayout) rootView;
                            id = R.id.emptyZeroView;
                            ZeroView emptyZeroView = rootView.findViewById(id);
                            if (emptyZeroView != null) {
                                id = R.id.errorZeroView;
                                ZeroView errorZeroView = rootView.findViewById(id);
                                if (errorZeroView != null) {
                                    // The ID and the field name differ here; a layout without
                                    // expandableLayoutActionBar stops the chain at this step.
                                    id = R.id.expandableLayoutActionBar;
                                    ExpandableLayout expandableLayout = rootView.findViewById(id);
                                    if (expandableLayout != null) {
                                        id = R.id.infoButton;
                                        MaterialButton infoButton = rootView.findViewById(id);
                                        if (infoButton != null) {
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = rootView.findViewById(id);
                                            if (recyclerView != null) {
                                                id = R.id.swipeRefreshLayout;
                                                SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
                                                if (swipeRefreshLayout != null) {
                                                    id = R.id.titleTextView;
                                                    AppCompatTextView titleTextView = rootView.findViewById(id);
                                                    if (titleTextView != null) {
                                                        // The single success path, reached only when all the
                                                        // lookups, titleTextView included, found views.
                                                        return new FragmentMySkillsBinding((LinearLayout) rootView, actionbarLayout, buttonMap, buttonSelectSkill, closeButton, rootLayout, emptyZeroView, errorZeroView, expandableLayout, infoButton, recyclerView, swipeRefreshLayout, titleTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Produces package:type/entry text. For example, a missing infoButton gives a message
        // ending in id/infoButton.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
