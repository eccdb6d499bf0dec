/*
 * Supplies the rows of a popup menu from an array of labels and marks the row at selectedIndex.
 * Each getView reuses or inflates a row and sets its label. It gives the selected row a heavier
 * text style and toggles the selected state of each row's active icon. The theme provides the text
 * color and the color type provides the icon tint.
 */
package app.cards;

import ai.treep.R;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import kotlin.jvm.internal.Intrinsics;
import style.ViewStyler;

public final class TaskPopupAdapter extends BaseAdapter {
    public final Context context;
    public final String[] labels;
    public final int selectedIndex;
    public final ColorType color;
    public final ThemeType theme;

    public TaskPopupAdapter(Context context,
                            String[] labels,
                            int selectedIndex,
                            ColorType color,
                            ThemeType theme) {
        super();

        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(theme, "theme");

        this.context = context;
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.color = color;
        this.theme = theme;
    }

    /**
     * Returns count of labels
     *
     * @return count of labels
     */
    @Override
    public int getCount() {
        return labels.length;
    }

    /**
     * Returns label at position
     *
     * @param position position
     * @return label at position
     */
    @Override
    public Object getItem(int position) {
        return this.labels[position];
    }

    /**
     * Returns id for position
     *
     * @param position position
     * @return id for position
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the array order does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String label = this.labels[position];
        View cell = convertView;
        if (cell == null) {

            // A row is inflated only when no recycled row is passed in; parent supplies the layout
            // params, and false leaves attaching the row to the list.
            cell = LayoutInflater.from(this.context).inflate(R.layout.item_popup_menu_tasks, parent, false);
        }
        View row = cell;
        boolean unselected = false;
        TextView nameView = (AppCompatTextView) row.findViewById(R.id.nameTextView);
        nameView.setText(label.toString());
        // The selected row gets the subtitle appearance; a selectedIndex outside 0..count-1, such
        // as -1, leaves every row in the main style.
        TextViewCompat.setTextAppearance(nameView, position == this.selectedIndex ? R.style.TextStyle_SubtitleMedium : R.style.TextStyle_MainMedium);
        View activeView = row.findViewById(R.id.activeImageView);
        // The color is applied after the text appearance, so a text color that the style may carry
        // does not replace the theme color.
        ViewStyler.setTextColor((TextView) nameView, theme.getTxtMainInverted1());

        AppCompatImageView image = (AppCompatImageView) activeView;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        ViewStyler.setIconTint(image, color.getIconActiveButton());
        // Only the selected row's icon is marked selected and every other row's icon is reset,
        // which matters because rows are recycled.
        ViewStyler.setSelected((View) activeView, position == this.selectedIndex ? true : unselected);
        return cell;
    }
}
