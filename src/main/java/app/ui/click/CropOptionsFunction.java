package app.ui.click;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.PickImageContractOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CropOptionsFunction extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final CropOptionsFunction INSTANCE = new CropOptionsFunction();

    public CropOptionsFunction() {
        super(1);
    }

    @Override // sl.l_2
    public final Object invoke(Object obj) {
        // The passed options are edited in place; the return value does not carry them.
        y8.j_2 contractOptions = (y8.j_2) obj;
        Intrinsics.k(contractOptions, "$this$options");
        CropImageOptions cropImageOptions = contractOptions.b;
        cropImageOptions.R = true;
        cropImageOptions.j = true;
        cropImageOptions.h = true;
        cropImageOptions.C = 500;
        cropImageOptions.D = 500;
        cropImageOptions.p = 5;
        cropImageOptions.q = 5;
        cropImageOptions.o = true;
        CropImageView.RequestSizeOptions requestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        Intrinsics.k(requestSizeOptions, "reqSizeOptions");
        // RESIZE_INSIDE at 1000 by 1000 keeps the aspect ratio and fits the output inside that
        // box. For example, a 3000 by 2000 crop comes out at 1000 by 667.
        CropImageOptions cropImageOptions2 = contractOptions.b;
        cropImageOptions2.L = 1000;
        cropImageOptions2.M = 1000;
        cropImageOptions2.N = requestSizeOptions;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        Intrinsics.k(compressFormat, "outputCompressFormat");
        contractOptions.b.J = compressFormat;
        PickImageContractOptions pickImageContractOptions = new PickImageContractOptions(true, true);
        Intrinsics.k(pickImageContractOptions, "pickImageContractOptions");
        // Fields are copied onto the existing object instead of replacing it.
        PickImageContractOptions pickImageContractOptions2 = contractOptions.c;
        pickImageContractOptions2.d = pickImageContractOptions.d;
        pickImageContractOptions2.c = pickImageContractOptions.c;
        return jl.l_2.a;
    }
}
