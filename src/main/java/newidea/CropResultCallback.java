package newidea;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.newidea.NewIdeaPresenter;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.maps.GoogleMap;

import kotlin.text.StringsKt;

/**
 * Handles the cropper result for NewIdeaFragment. On success the image path is stored on the draft
 * and shown; an error goes to the error handler.
 */
public final class CropResultCallback implements ActivityResultCallback, GoogleMap.c_2 {

    public final NewIdeaFragment fragment;

    @Override
    public void onActivityResult(Object value) {
        NewIdeaFragment fragment = this.fragment;
        CropImageView.CropResult result = (CropImageView.CropResult) value;
        if (result.getError() == null) {
            Context requireContext = fragment.requireContext();
            String path = result.getUriFilePath(requireContext, false);
            NewIdeaPresenter presenter = fragment.getPresenter();
            if (path != null && !StringsKt.startsWith(path, "file://", false)) {
                path = "file://" + path;
            }
            presenter.draft.setImage(path);
            presenter.getViewState().showData(path);
            return;
        }
        Exception error = result.getError();
        if (error != null) {
            ErrorHandler action = (ErrorHandler) fragment.errorHandler.getValue();
            NewIdeaFragment.MessageDisplayer callback = new NewIdeaFragment.MessageDisplayer(fragment);
            action.proceed(error, callback);
        }
    }

    /**
     * The int argument is not used.
     */
    public CropResultCallback(NewIdeaFragment newIdeaFragment, int i) {
        this.fragment = newIdeaFragment;
    }
}
