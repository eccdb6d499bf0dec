/*
 * View binding for the second native ad banner layout. inflate loads R.layout.banner_yandex_ads,
 * and bind resolves eleven child ids in order: the ads and age labels, the card, both content
 * layouts, the description, icon and media view, and the name, next and warning labels. It throws
 * a NullPointerException naming the first missing id. The NativeAdView root is stored and returned
 * by getRoot.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import app.ideas.core.IdeaUtils;

import androidx.viewbinding.ViewBinding;

public final class BannerYandexAdsBinding implements ViewBinding {
    /**
     * The bound view itself, cast to the ads SDK's NativeAdView.
     */
    private final NativeAdView rootView;

    /**
     * The parameters follow bind's lookup order, with the root appearing first and again right
     * after the card.
     */
    public BannerYandexAdsBinding(NativeAdView nativeAdView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CardView cardView, NativeAdView nativeAdView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView3, RoundedImageView roundedImageView, MediaView mediaView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        this.rootView = nativeAdView;
    }

    public static BannerYandexAdsBinding bind(View view) {
        int id;
        // Each lookup runs only if the previous one succeeded. On the first null, the matching
        // else branch stores that view's id for the error.
        AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.adsTextView);
        if (appCompatTextView != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.ageTextView);
            if (appCompatTextView2 != null) {
                CardView cardView = (CardView) IdeaUtils.findViewByIdRecursive(view, R.id.cardView);
                if (cardView != null) {
                    // The root is cast only after the first three lookups succeed. A missing ads
                    // label, age label or card is therefore reported before a wrong root type
                    // would raise ClassCastException.
                    NativeAdView nativeAdView = (NativeAdView) view;
                    ConstraintLayout constraintLayout = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(view, R.id.content);
                    if (constraintLayout != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(view, R.id.contentLayout);
                        if (constraintLayout2 != null) {
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.descriptionTextView);
                            if (appCompatTextView3 != null) {
                                // The icon is a RoundedImageView found under R.id.iconView,
                                // whereas BannerAdmobAdsBinding looks up its rounded image under
                                // R.id.imageView.
                                RoundedImageView roundedImageView = (RoundedImageView) IdeaUtils.findViewByIdRecursive(view, R.id.iconView);
                                if (roundedImageView != null) {
                                    // Here R.id.imageView is looked up as the SDK's MediaView, so
                                    // the same id maps to a different view type than in
                                    // BannerAdmobAdsBinding.
                                    MediaView mediaView = (MediaView) IdeaUtils.findViewByIdRecursive(view, R.id.imageView);
                                    if (mediaView != null) {
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.nameTextView);
                                        if (appCompatTextView4 != null) {
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.nextTextView);
                                            if (appCompatTextView5 != null) {
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.warningTextView);
                                                if (appCompatTextView6 != null) {
                                                    // All eleven views were found. The root is passed
                                                    // both as rootView and as the fifth argument.
                                                    return new BannerYandexAdsBinding(nativeAdView, appCompatTextView, appCompatTextView2, cardView, nativeAdView, constraintLayout, constraintLayout2, appCompatTextView3, roundedImageView, mediaView, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                                }
                                                id = R.id.warningTextView;
                                            } else {
                                                id = R.id.nextTextView;
                                            }
                                        } else {
                                            id = R.id.nameTextView;
                                        }
                                    } else {
                                        id = R.id.imageView;
                                    }
                                } else {
                                    id = R.id.iconView;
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
                    id = R.id.cardView;
                }
            } else {
                id = R.id.ageTextView;
            }
        } else {
            id = R.id.adsTextView;
        }
        // The message joins a fixed prefix with the resource name of the missing id, for example
        // the warning label's name when only that label is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BannerYandexAdsBinding inflate(LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static BannerYandexAdsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When a parent is given, it only shapes the layout params during inflation; attaching
        // happens below, under the flag.
        View inflate = layoutInflater.inflate(R.layout.banner_yandex_ads, viewGroup, false);
        // If z is true but the parent is null, addView throws NullPointerException.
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
