/*
 * Profile card showing an avatar loaded by Picasso, a lowercased login and a geolocation line that
 * is hidden when empty. It also offers setters for their text colors and getters for the three
 * views.
 */
package ai.treep.app.ui.view;

import ai.treep.databinding.ViewUserProfileCardBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Locale;

import extensions.ViewStyler;

public final class UserProfileCardView extends LinearLayout {

    public final ViewUserProfileCardBinding binding;

    public UserProfileCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        binding = ViewUserProfileCardBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * defaultImage serves as both the placeholder and the error image; null leaves both unset. The
     * load runs asynchronously and no callback is passed.
     */
    public final void setLogoImageAddress(String addressImage, Integer defaultImage) {
        RequestCreator load = Picasso.get().load(addressImage);

        if (defaultImage != null) {
            load.placeholder(defaultImage);
            load.error(defaultImage);
        }

        load.into(binding.logoImageView, null);
    }

    public final void setLoginColor(@ColorRes int colorRes) {
        ViewStyler.setTextColorRes(binding.loginTextView, colorRes);
    }

    public final void setLoginText(String login) {
        // login must be non-null; Locale.ROOT keeps the lowercasing independent of the device
        // language.
        String loginTextView = login.toLowerCase(Locale.ROOT);
        binding.loginTextView.setText(loginTextView);
    }

    public final void setGeoLocationText(String geoLocation) {
        binding.geolocationTextView.setText(geoLocation);
        // The visibility flag is true only for non-null, non-empty text; the text is set either
        // way.
        ViewStyler.setVisible(binding.geolocationTextView, (geoLocation != null) && !geoLocation.isEmpty());
    }

    public final void setGeoLocationColor(@ColorRes int color) {
        ViewStyler.setTextColorRes(binding.geolocationTextView, color);
    }

    public final View getLogoImageView() {
        return binding.logoImageView;
    }

    public final View getLoginTextView() {
        return binding.loginTextView;
    }

    public final View getGeolocationTextView() {
        return binding.geolocationTextView;
    }
}
