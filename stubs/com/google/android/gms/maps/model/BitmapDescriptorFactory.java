package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for Google Maps' BitmapDescriptorFactory (a map service SDK). */
public final class BitmapDescriptorFactory {
    /**
     * Works at any time here, whereas the Maps SDK throws until maps have been initialized.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
