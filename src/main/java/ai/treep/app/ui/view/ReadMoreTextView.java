/*
 * Limits a text view to maxLines lines, replacing overflowing text with a shortened copy that ends
 * in a colored ellipsis string. Each setText call runs ellipsize, either at once when the view is
 * already laid out or after the next layout pass, because line counts and layout positions exist
 * only after layout. ellipsize keeps the full text in originalText and the shortened text in
 * ellipsizedText, then calls setText again with the shortened text. That re-entry stops because
 * the text now equals ellipsizedText.
 */
package ai.treep.app.ui.view;

import ai.treep.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;


import app.resourceids.ResourceIds;

import androidx.core.view.ViewCompat;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ReadMoreTextView extends AppCompatTextView {
    /**
     * Suffix appended after truncation: the ellipsis string resource, replaced by the attribute at
     * index 2 when that is set.
     */
    public String ellipsis;
    public CharSequence ellipsizedText;
    public int ellipsisColor;
    /**
     * Default of 4, replaced by the attribute at index 1. ellipsize reads lines maxLines-2 and
     * maxLines-1, so values below 2 give negative line indices.
     */
    public int maxLines = 4;
    /**
     * Full text captured just before truncation; setText does not restore it.
     */
    public CharSequence originalText;

    public ReadMoreTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        String string = context.getString(R.string.ellipsis);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ellipsis)");
        this.ellipsis = string;
        this.ellipsisColor = ContextCompat.getColor(context, R.color.color_text_additional);
        this.originalText = "";
        this.ellipsizedText = "";
        // The defaults assigned above are used as fallbacks for each of the three attribute reads.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.READ_MORE_TEXT_VIEW, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…extView, defStyleAttr, 0)");
        this.maxLines = obtainStyledAttributes.getInt(1, this.maxLines);
        String string2 = obtainStyledAttributes.getString(2);
        if (string2 == null) {
            string2 = this.ellipsis;
        }
        this.ellipsis = string2;
        this.ellipsisColor = obtainStyledAttributes.getColor(0, this.ellipsisColor);
        // Recycling returns the TypedArray to the system, which is why every attribute is read
        // before this line.
        obtainStyledAttributes.recycle();
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        // getLineCount and getLayout only reflect the new text once layout has run, so an unlaid
        // or layout-pending view defers ellipsize to a one-shot listener that removes itself on
        // first call.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested()) {
            addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    view.removeOnLayoutChangeListener(this);
                    ReadMoreTextView.ellipsize(ReadMoreTextView.this);
                }
            });
        } else {
            // Already laid out with no pending request, so the current layout matches the text and
            // truncation can run now.
            ellipsize(this);
        }
    }

    // Cuts the text after maxLines lines, shortening the last line until it fits with the colored ellipsis.
    public static final void ellipsize(ReadMoreTextView readMoreTextView) {
        // Runs only when the view is not INVISIBLE (4), the text wraps past maxLines, and the text
        // is not the already-truncated ellipsizedText. That last check ends the recursion caused
        // by setText below.
        if ((readMoreTextView.getVisibility() != 4) && readMoreTextView.getLineCount() > readMoreTextView.maxLines && readMoreTextView.getText() != null && !Intrinsics.areEqual((Object) readMoreTextView.getText(), (Object) readMoreTextView.ellipsizedText)) {
            CharSequence text = readMoreTextView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "text");
            readMoreTextView.originalText = text;
            int i = readMoreTextView.maxLines;
            String str = readMoreTextView.ellipsis;
            int lineVisibleEnd = readMoreTextView.getLayout().getLineVisibleEnd(i - 2) + 1;
            int lineVisibleEnd2 = readMoreTextView.getLayout().getLineVisibleEnd(i - 1);
            CharSequence text2 = readMoreTextView.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "text");
            String obj = text2.subSequence(lineVisibleEnd, lineVisibleEnd2).toString();
            Rect rect = new Rect();
            TextPaint paint = readMoreTextView.getPaint();
            paint.getTextBounds(obj, 0, obj.length(), rect);
            int i2 = -1;
            // i2 counts characters dropped from the end of the last line, starting at 0. Each pass
            // measures the shortened line plus the ellipsis and stops at the first width that fits
            // the view width.
            while (true) {
                i2++;
                String substring = obj.substring(0, obj.length() - i2);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String trim = substring + str;
                TextPaint paint2 = readMoreTextView.getPaint();
                paint2.getTextBounds(trim, 0, trim.length(), rect);
                if (rect.width() <= readMoreTextView.getWidth()) {
                    int lineVisibleEnd3 = readMoreTextView.getLayout().getLineVisibleEnd(readMoreTextView.maxLines - 1);
                    // Keeps the original text up to lineVisibleEnd3 - 1 - i2. Example: last
                    // visible end 120 with 3 characters dropped keeps indices 0 through 115, one
                    // character fewer than the measured candidate.
                    String obj2 = readMoreTextView.originalText.subSequence(0, (lineVisibleEnd3 - 1) - i2).toString();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(obj2);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(readMoreTextView.ellipsisColor);
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(readMoreTextView.ellipsis);
                    // 17 is SPAN_EXCLUSIVE_EXCLUSIVE, so only the appended ellipsis is colored and
                    // text inserted at either edge would not take the color.
                    spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
                    SpannedString spannedString = new SpannedString(spannableStringBuilder);
                    // ellipsizedText is stored before setText, so the re-entrant ellipsize call
                    // sees a match and returns without truncating again.
                    readMoreTextView.ellipsizedText = spannedString;
                    readMoreTextView.setText(spannedString);
                    return;
                }
            }
        }
    }
}
