/*
 * Profile header on a ConstraintLayout: an avatar image, a lowercased login, an edit-profile
 * button whose visibility comes from an XML attribute, and a planned count with its clickable
 * layout. Setters style these children by resource id. The avatar is loaded by Picasso with an
 * optional fallback drawable, and taps on the planned layout go to a Kotlin callback.
 */
package ai.treep.app.ui.view;

import ai.treep.databinding.ViewUserProfileBinding;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.resourceids.ResourceIds;

import app.ui.support.CallbackClickListener;

import app.util.ModelMappers;

import extensions.ViewStyler;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

import kotlin.Unit;

public final class UserProfileView extends ConstraintLayout {

    public final ViewUserProfileBinding binding;

    public static final int DEFAULT_STYLE = 0;

    public UserProfileView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        binding = ViewUserProfileBinding.inflate(LayoutInflater.from(context), this);

        // Index 0 of userProfileViewAttrs is read as the edit button's visibility, defaulting to
        // hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.userProfileViewAttrs);

        boolean visibleEditButton = typedArray.getBoolean(0, false);

        ViewStyler.setVisible(binding.editProfile, visibleEditButton);
    }

    public final void setImageSize(@DimenRes int dimenRes) {
        Resources resources = getContext().getResources();
        float dimension = resources.getDimension(dimenRes);

        // Truncates the pixel size, e.g. 47.6 becomes 47, and uses it for both width and height.
        int imageSize = (int) dimension;
        // Replaces the image's layout params with plain ViewGroup ones that carry only the square
        // size.
        binding.usernameImage.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
    }

    public final void setImagePlaceholder(@DrawableRes int placeholder) {
        // Shows the drawable at once; a later loadImage call replaces it.
        binding.usernameImage.setImageResource(placeholder);
    }

    public final void setLoginText(String login) {
        // login must be non-null; lowercasing with Locale.ROOT gives the same result in every
        // device language.
        String loginTextView = login.toLowerCase(Locale.ROOT);
        binding.usernameTitle.setText(loginTextView);
    }

    public final void setLoginColorTextRes(@ColorRes int colorTextRes) {
        ViewStyler.setTextColorRes(binding.usernameTitle, colorTextRes);
    }

    public final void setEditProfileTextColor(@ColorRes int colorTextRes) {
        ViewStyler.setTextColorRes(binding.editProfile, colorTextRes);
    }

    public final void setEditProfileBackgroundColor(@ColorRes int backgroundColorRes) {
        ViewStyler.setBackgroundRes(binding.editProfile, backgroundColorRes);
    }

    /**
     * Attaches to plannedLayout, not to this view. Because it takes a Function0,
     * View.setOnClickListener on this view is left as is.
     */
    public final void setOnClickListener(Function0<Unit> callback) {
        binding.plannedLayout.setOnClickListener(new CallbackClickListener(callback, 1));
    }

    public final void setPlanedText(int count) {
        TextView textView = binding.plannedUser;
        Context context = getContext();
        // The count's text form comes from ModelMappers.formatCount, which is given the view's
        // context.
        textView.setText(ModelMappers.formatCount(count, context));
    }

    public final void setPlanedDescriptionColorTextRes(@ColorRes int colorTextRes) {
        ViewStyler.setTextColorRes(binding.planedDescription, colorTextRes);
    }

    public final void setPlannedUserColorTextRes(@ColorRes int colorTextRes) {
        ViewStyler.setTextColorRes(binding.plannedUser, colorTextRes);
    }

    public final View getEditProfileView() {
        return binding.editProfile;
    }

    /**
     * defaultImage is both the placeholder and the error drawable, and null sets neither; the load
     * completes asynchronously with no callback.
     */
    public final void loadImage(String imageAddress, Integer defaultImage) {
        RequestCreator load = Picasso.get().load(imageAddress);

        if (defaultImage != null) {
            load.placeholder(defaultImage);
            load.error(defaultImage);
        }

        load.into(binding.usernameImage, null);
    }
}
