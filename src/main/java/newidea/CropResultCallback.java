package newidea;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.newidea.NewIdeaPresenter;
import ai.treep.app.ui.fragment.newidea.MessageDisplayer;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.text.StringsKt;

/**
 * Handles the cropper result for NewIdeaFragment. On success the image path is stored on the draft
 * and shown; an error goes to the error handler.
 */
public final class CropResultCallback implements ActivityResultCallback, GoogleMap.OnMapClickListener {

    public final NewIdeaFragment fragment;

    @Override
    public void onActivityResult(Object value) {
        NewIdeaFragment fragment = this.fragment;
        CropImageView.CropResult result = (CropImageView.CropResult) value;
        if (result.getError() == null) {
            Context requireContext = fragment.requireContext();
            String path = fileUri(result.getUriFilePath(requireContext, false));
            NewIdeaPresenter presenter = fragment.getPresenter();
            presenter.draft.setImage(path);
            presenter.getViewState().showData(path);
            // The picture is one of the fields that Send needs: the form is worked out again, as
            // after typing.
            presenter.getViewState().showEdit(presenter.draft);
            return;
        }
        Exception error = result.getError();
        if (error != null) {
            ErrorHandler action = (ErrorHandler) fragment.errorHandler.getValue();
            MessageDisplayer callback = new MessageDisplayer(fragment);
            action.proceed(error, callback);
        }
    }

    /** The cropped picture's path as the file URI that the repositories read. */
    public static String fileUri(String path) {
        if (path != null && !StringsKt.startsWith(path, "file://", false)) {
            path = "file://" + path;
        }
        return path;
    }

    /**
     * A tap on the form's map opens the map screen at the idea's point, as the geo title does.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        new NewIdeaClickListener(fragment, 3).onClick(fragment.getBinding().mapView);
    }

    /**
     * The int argument is not used.
     */
    public CropResultCallback(NewIdeaFragment newIdeaFragment, int i) {
        this.fragment = newIdeaFragment;
    }
}
