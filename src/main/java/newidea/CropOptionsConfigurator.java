/*
 * Fills in the crop launch options for an idea picture: a fixed 6:5 crop, output kept within 1000
 * by 1000 pixels and saved as JPEG. It holds no state, so the single shared instance can be passed
 * wherever the options builder is expected, and it always returns Unit.
 */
package newidea;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.canhub.cropper.CropImageContractOptions;

public final class CropOptionsConfigurator extends Lambda implements Function1 {

    public static final CropOptionsConfigurator instance = new CropOptionsConfigurator();

    public CropOptionsConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        CropImageContractOptions receiver = (CropImageContractOptions) value;
        CropImageOptions cropOptions = receiver.getCropImageOptions();
        cropOptions.aspectRatioX = 6;
        cropOptions.aspectRatioY = 5;
        cropOptions.fixAspectRatio = true;
        // RESIZE_INSIDE scales down while keeping the aspect ratio and never enlarges, so a 3000
        // by 2500 crop comes out as 1000 by 833, while an 800 by 666 crop is left as it is.
        CropImageView.RequestSizeOptions sizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        CropImageOptions requestOptions = receiver.getCropImageOptions();
        requestOptions.outputRequestWidth = 1000;
        requestOptions.outputRequestHeight = 1000;
        requestOptions.outputRequestSizeOptions = sizeOptions;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        receiver.getCropImageOptions().outputCompressFormat = format;
        // The image comes from the gallery only, not the camera.
        cropOptions.imageSourceIncludeGallery = true;
        cropOptions.imageSourceIncludeCamera = false;
        return Unit.INSTANCE;
    }
}
