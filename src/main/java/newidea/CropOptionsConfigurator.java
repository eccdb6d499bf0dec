package newidea;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.PickImageContractOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.canhub.cropper.CropImageContractOptions;

/**
 * Shared cropper setup: a fixed 6:5 crop frame, output resized to fit inside 1000x1000, and saved
 * as JPEG.
 */
public final class CropOptionsConfigurator extends Lambda implements Function1 {

    public static final CropOptionsConfigurator instance = new CropOptionsConfigurator();

    public CropOptionsConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        CropImageContractOptions receiver = (CropImageContractOptions) value;
        CropImageOptions cropOptions = receiver.b;
        cropOptions.R = true;
        cropOptions.j = true;
        cropOptions.h = true;
        cropOptions.C = 500;
        cropOptions.D = 500;
        cropOptions.aspectRatioX = 6;
        cropOptions.aspectRatioY = 5;
        cropOptions.fixAspectRatio = true;
        CropImageView.RequestSizeOptions sizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        CropImageOptions requestOptions = receiver.b;
        // RESIZE_INSIDE keeps the aspect ratio, so a large 6:5 crop comes out at about 1000x833.
        requestOptions.outputRequestWidth = 1000;
        requestOptions.outputRequestHeight = 1000;
        requestOptions.outputRequestSizeOptions = sizeOptions;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        receiver.b.outputCompressFormat = format;
        // Only its two fields are copied onto the receiver's existing picker options; that object
        // itself is not replaced.
        PickImageContractOptions pickImageContractOptions = new PickImageContractOptions(true, false);
        PickImageContractOptions currentPickerOptions = receiver.c;
        currentPickerOptions.d = pickImageContractOptions.d;
        currentPickerOptions.c = pickImageContractOptions.c;
        return Unit.INSTANCE;
    }
}
