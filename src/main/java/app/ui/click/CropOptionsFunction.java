/*
 * Fills in the image cropper's settings. invoke receives the contract options and changes their
 * CropImageOptions to give a square, rotatable crop with a minimum size, a 1000 by 1000 output
 * request and JPEG output, then returns Unit. It holds no state, so the shared INSTANCE can serve
 * every call.
 */
package app.ui.click;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropImageContractOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CropOptionsFunction extends Lambda implements Function1 {

    public static final CropOptionsFunction INSTANCE = new CropOptionsFunction();

    public CropOptionsFunction() {
        super(1);
    }

    @Override // sl.l_2
    public final Object invoke(Object obj) {
        CropImageContractOptions contractOptions = (CropImageContractOptions) obj;
        Intrinsics.checkNotNullParameter(contractOptions, "$this$options");
        CropImageOptions cropImageOptions = contractOptions.getCropImageOptions();
        cropImageOptions.allowRotation = true;
        cropImageOptions.autoZoomEnabled = true;
        cropImageOptions.showCropOverlay = true;
        // Together with the fixed 5:5 ratio, this keeps the crop square and at least 500 by 500
        // pixels.
        cropImageOptions.minCropResultWidth = 500;
        cropImageOptions.minCropResultHeight = 500;
        cropImageOptions.aspectRatioX = 5;
        cropImageOptions.aspectRatioY = 5;
        cropImageOptions.fixAspectRatio = true;
        // RESIZE_INSIDE with a 1000 by 1000 request only scales a larger result down and keeps its
        // ratio: a 1600 by 1600 crop comes out 1000 by 1000, while a 700 by 700 crop stays 700 by
        // 700.
        CropImageView.RequestSizeOptions requestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        Intrinsics.checkNotNullParameter(requestSizeOptions, "reqSizeOptions");
        CropImageOptions cropImageOptions2 = contractOptions.getCropImageOptions();
        cropImageOptions2.outputRequestWidth = 1000;
        cropImageOptions2.outputRequestHeight = 1000;
        cropImageOptions2.outputRequestSizeOptions = requestSizeOptions;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        Intrinsics.checkNotNullParameter(compressFormat, "outputCompressFormat");
        contractOptions.getCropImageOptions().outputCompressFormat = compressFormat;
        // The picture may come from the gallery or the camera.
        cropImageOptions2.imageSourceIncludeGallery = true;
        cropImageOptions2.imageSourceIncludeCamera = true;
        return Unit.INSTANCE;
    }
}
