/*
 * Inflates every layout file into the running app and walks each view tree breadth first, looking
 * for TextViews whose text or hint just spells out the view's id. words() turns an id into words,
 * and a second form also drops a trailing word for the view's kind. Any matching text that is not
 * exactly one of the app's string resources is collected, and the collected list must be empty.
 */
package ai.treep.app;

import static org.junit.Assert.assertEquals;

import ai.treep.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTextsTest extends AppTest {

    /** A view's id read as words: "textViewTime" and "likes_value_text_view" give "text view time" and "likes value text view". */
    private static String words(String id) {
        // Underscores become spaces. A space then goes before each capital or digit that follows a
        // lowercase letter, and everything is lowercased in the root locale so the result does not
        // depend on the device language.
        return id.replace('_', ' ').replaceAll("([a-z])([A-Z0-9])", "$1 $2").toLowerCase(Locale.ROOT);
    }

    /**
     * Each of the app's layouts, inflated in the running app as its screens inflate it, shows no text or hint
     * made from its view's id (its words, with or without the view's kind at the end) that is none of the app's
     * own strings.
     */
    @Test
    public void noLayoutShowsATextMadeFromAViewsId() throws Exception {
        startApp();
        Set<String> strings = new HashSet<>();
        for (Field field : R.string.class.getFields()) {
            // Every string resource is resolved to its text, so a match is excused when the shown
            // text is one of the app's real strings.
            strings.add(app.get().getString(field.getInt(null)));
        }
        List<String> made = new ArrayList<>();
        // The relative path depends on the working directory being the module root. listFiles
        // returns null if the path is not a directory.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String layout = file.getName().replace(".xml", "");
            FrameLayout parent = new FrameLayout(app.get());
            LayoutInflater.from(app.get()).inflate(R.layout.class.getField(layout).getInt(null), parent, true);
            List<View> views = new ArrayList<>(List.of(parent));
            while (!views.isEmpty()) {
                View view = views.remove(0);
                if (view instanceof ViewGroup group) {
                    for (int i = 0; i < group.getChildCount(); i++) views.add(group.getChildAt(i));
                }
                if (!(view instanceof TextView text) || view.getId() == View.NO_ID) continue;
                String id = words(app.get().getResources().getResourceEntryName(view.getId()));
                // Drops one trailing kind word. For example, "likes value text view" becomes
                // "likes value", because " text view" is tried first at the earliest position that
                // reaches the end.
                String kindless = id.replaceAll(" (text view|edit text|edit|button|label|view|text)$", "");
                for (CharSequence shown : new CharSequence[] {text.getText(), text.getHint()}) {
                    // The comparison uses the trimmed, lowercased text, but the resource check
                    // below uses the text exactly as shown.
                    String value = shown == null ? "" : shown.toString().trim().toLowerCase(Locale.ROOT);
                    if ((value.equals(id) || value.equals(kindless)) && !strings.contains(shown.toString())) {
                        made.add(layout + ": " + shown);
                    }
                }
            }
        }
        assertEquals(List.of(), made);
    }
}
