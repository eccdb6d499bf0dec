package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for Google Mobile Ads' MediaView (an ad service SDK): where an ad's media is shown. */
public final class MediaView extends FrameLayout {

    private ImageView.ScaleType imageScaleType;

    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageScaleType = scaleType;
    }

    /**
     * Only stored in this stub, whereas Google Mobile Ads' MediaView renders the content's image
     * or video.
     */
    public void setMediaContent(MediaContent content) {
        mediaContent = content;
    }
}
