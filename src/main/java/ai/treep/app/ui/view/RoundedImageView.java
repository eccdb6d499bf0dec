/*
 * Clips the drawn image to a rounded rectangle the size of the view. The outline is rebuilt
 * whenever the size changes and applied around the normal draw; the radius is the
 * baseline_grid_medium dimension in pixels.
 */
package ai.treep.app.ui.view;

import ai.treep.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners, all four of them.
 */
public final class RoundedImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.radius = context.getResources().getDimension(R.dimen.baseline_grid_medium);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // addRoundRect reads eight radii, an x and y pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Each Corner's ordinal picks its pair, so ordinal 2
        // fills slots 4 and 5. Slots left unwritten stay 0, which gives a square corner.
        float[] radii = new float[8];
        for (Corner corner : Corner.all()) {
            radii[corner.ordinal() * 2] = radius;
            radii[corner.ordinal() * 2 + 1] = radius;
        }
        bounds.set(0, 0, w, h);
        // Without reset, the previous size's outline would stay in the path alongside the new one.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring around the draw keeps the clip limited to this view's own image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
