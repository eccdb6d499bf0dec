/*
 * View binding for a native ad banner layout. inflate loads R.layout.banner_admob_ads, and bind
 * walks ten child ids: the ads label, both content layouts, the description, image frame, rounded
 * image and media view, then the name, next and warning labels. It fails with a
 * NullPointerException that names the first one missing. The root is the NativeAdView, and the
 * image frame is exposed as imageLayout.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ideas.core.IdeaUtils;

import androidx.viewbinding.ViewBinding;

public final class BannerAdmobAdsBinding implements ViewBinding {
    /**
     * Frame that holds the ad's image, taken from R.id.imageLayout during bind.
     */
    public final FrameLayout imageLayout;

    /**
     * The inflated root, cast from the bound view itself.
     */
    private final NativeAdView rootView;

    public BannerAdmobAdsBinding(NativeAdView nativeAdView, AppCompatTextView appCompatTextView, NativeAdView nativeAdView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2, FrameLayout frameLayout, RoundedImageView roundedImageView, MediaView mediaView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.rootView = nativeAdView;
        this.imageLayout = frameLayout;
    }

    public static BannerAdmobAdsBinding bind(View view) {
        int id;
        // The lookups run in a fixed order, and each nested if continues only on success. The
        // first missing id therefore decides which else branch sets id.
        AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.adsTextView);
        if (appCompatTextView != null) {
            // This cast happens after the ads label is found. A root that is not a NativeAdView
            // throws ClassCastException here, before any further lookup.
            NativeAdView nativeAdView = (NativeAdView) view;
            ConstraintLayout constraintLayout = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(view, R.id.content);
            if (constraintLayout != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(view, R.id.contentLayout);
                if (constraintLayout2 != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.descriptionTextView);
                    if (appCompatTextView2 != null) {
                        FrameLayout frameLayout = (FrameLayout) IdeaUtils.findViewByIdRecursive(view, R.id.imageLayout);
                        if (frameLayout != null) {
                            RoundedImageView roundedImageView = (RoundedImageView) IdeaUtils.findViewByIdRecursive(view, R.id.imageView);
                            if (roundedImageView != null) {
                                MediaView mediaView = (MediaView) IdeaUtils.findViewByIdRecursive(view, R.id.mediaView);
                                if (mediaView != null) {
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.nameTextView);
                                    if (appCompatTextView3 != null) {
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.nextTextView);
                                        if (appCompatTextView4 != null) {
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.warningTextView);
                                            if (appCompatTextView5 != null) {
                                                // The arguments follow the constructor's order: the
                                                // root, the ads label, the root again, both content
                                                // layouts, the description, the image frame, the
                                                // image, the media view, then the name, next and
                                                // warning labels.
                                                return new BannerAdmobAdsBinding(nativeAdView, appCompatTextView, nativeAdView, constraintLayout, constraintLayout2, appCompatTextView2, frameLayout, roundedImageView, mediaView, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                            }
                                            id = R.id.warningTextView;
                                        } else {
                                            id = R.id.nextTextView;
                                        }
                                    } else {
                                        id = R.id.nameTextView;
                                    }
                                } else {
                                    id = R.id.mediaView;
                                }
                            } else {
                                id = R.id.imageView;
                            }
                        } else {
                            id = R.id.imageLayout;
                        }
                    } else {
                        id = R.id.descriptionTextView;
                    }
                } else {
                    id = R.id.contentLayout;
                }
            } else {
                id = R.id.content;
            }
        } else {
            id = R.id.adsTextView;
        }
        // Reached only when a lookup returned null. The message carries that id's resource name,
        // for example one ending in warningTextView when only the warning label is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BannerAdmobAdsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the returned root keeps no parent layout
        // params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static BannerAdmobAdsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the parent only provides layout params. The view
        // is added afterwards when z is set.
        View inflate = layoutInflater.inflate(R.layout.banner_admob_ads, viewGroup, false);
        // With z true the parent must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }
}
