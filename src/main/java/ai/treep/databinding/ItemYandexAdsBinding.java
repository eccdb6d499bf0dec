/*
 * Binds a native ad item layout whose root is a NativeAdView from the Yandex mobile ads library,
 * and keeps only the avatar frame, image frame and mask views as fields. bind fetches seventeen
 * children through h_2.g in a fixed order. Each one must be non-null, and the first null ends the
 * chain with an exception naming that ID. The class implements a_2 rather than ViewBinding,
 * declares no getRoot and keeps no reference to the root, so callers hold on to the view they
 * inflated or bound. inflate inflates item_yandex_ads, optionally attaches it, and delegates to
 * bind.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.IdeaBarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import k5.a_2;

import app.ideas.core.h_2;

public final class ItemYandexAdsBinding implements a_2 {
    public final View avatarFrameView;

    public final View imageFrameView;

    public final View maskView;

    /**
     * Receives every looked-up view but assigns only avatarFrameView, imageFrameView and maskView;
     * the rest, including the root, only have to exist for bind to succeed. bind passes the root
     * NativeAdView as both rootView and adLayout.
     */
    public ItemYandexAdsBinding(NativeAdView rootView, AppCompatTextView ageTextView, View avatarFrameView,
                                Space bottomSpace, NativeAdView adLayout, ConstraintLayout contentLayout,
                                AppCompatTextView descriptionTextView, AppCompatTextView descriptionTextViewStub,
                                AppCompatImageView iconView, IdeaBarView ideaBarView, View imageFrameView,
                                MediaView imageView, View maskView, AppCompatTextView nameTextView,
                                AppCompatTextView nameTextViewStub, AppCompatTextView nextTextView,
                                AppCompatTextView tagTextViewStub, Space topSpace,
                                AppCompatTextView warningTextView) {
        this.avatarFrameView = avatarFrameView;
        this.imageFrameView = imageFrameView;
        this.maskView = maskView;
    }

    public static ItemYandexAdsBinding bind(View view) {
        // id tracks the view being fetched so the final exception names the first one that came
        // back null. For example, if descriptionTextViewStub is absent the chain stops there, and
        // the message names it even though later views such as iconView were never checked.
        int id = R.id.ageTextView;
        AppCompatTextView ageTextView = (AppCompatTextView)h_2.g(view, R.id.ageTextView);
        if (ageTextView != null) {
            id = R.id.avatarFrameView;
            View avatarFrameView = h_2.g(view, R.id.avatarFrameView);
            if (avatarFrameView != null) {
                id = R.id.bottomSpace;
                Space bottomSpace = (Space)h_2.g(view, R.id.bottomSpace);
                if (bottomSpace != null) {
                    // The root is cast to NativeAdView only after the first three children are
                    // found, so a root of the wrong type throws ClassCastException here instead of
                    // the missing-view error.
                    NativeAdView adView = (NativeAdView)view;
                    // The child is looked up under R.id.content, and the constructor receives it
                    // as contentLayout.
                    id = R.id.content;
                    ConstraintLayout content = (ConstraintLayout)h_2.g(view, R.id.content);
                    if (content != null) {
                        id = R.id.descriptionTextView;
                        AppCompatTextView descriptionTextView = (AppCompatTextView)h_2.g(view, R.id.descriptionTextView);
                        if (descriptionTextView != null) {
                            id = R.id.descriptionTextViewStub;
                            AppCompatTextView descriptionTextViewStub = (AppCompatTextView)h_2.g(view, R.id.descriptionTextViewStub);
                            if (descriptionTextViewStub != null) {
                                id = R.id.iconView;
                                AppCompatImageView iconView = (AppCompatImageView)h_2.g(view, R.id.iconView);
                                if (iconView != null) {
                                    // This ID is written in underscore style, idea_bar_view,
                                    // unlike the camelCase IDs around it, so layout edits must
                                    // keep that exact name.
                                    id = R.id.idea_bar_view;
                                    IdeaBarView ideaBarView = (IdeaBarView)h_2.g(view, R.id.idea_bar_view);
                                    if (ideaBarView != null) {
                                        id = R.id.imageFrameView;
                                        View imageFrameView = h_2.g(view, R.id.imageFrameView);
                                        if (imageFrameView != null) {
                                            id = R.id.imageView;
                                            // Cast to MediaView from the ads library; any other
                                            // view type under imageView throws ClassCastException
                                            // rather than the missing-view error.
                                            MediaView imageView = (MediaView)h_2.g(view, R.id.imageView);
                                            if (imageView != null) {
                                                id = R.id.maskView;
                                                View maskView = h_2.g(view, R.id.maskView);
                                                if (maskView != null) {
                                                    id = R.id.nameTextView;
                                                    AppCompatTextView nameTextView = (AppCompatTextView)h_2.g(view, R.id.nameTextView);
                                                    if (nameTextView != null) {
                                                        id = R.id.nameTextViewStub;
                                                        AppCompatTextView nameTextViewStub = (AppCompatTextView)h_2.g(view, R.id.nameTextViewStub);
                                                        if (nameTextViewStub != null) {
                                                            id = R.id.nextTextView;
                                                            AppCompatTextView nextTextView = (AppCompatTextView)h_2.g(view, R.id.nextTextView);
                                                            if (nextTextView != null) {
                                                                id = R.id.tagTextViewStub;
                                                                AppCompatTextView tagTextViewStub = (AppCompatTextView)h_2.g(view, R.id.tagTextViewStub);
                                                                if (tagTextViewStub != null) {
                                                                    id = R.id.topSpace;
                                                                    Space topSpace = (Space)h_2.g(view, R.id.topSpace);
                                                                    if (topSpace != null) {
                                                                        id = R.id.warningTextView;
                                                                        AppCompatTextView warningTextView = (AppCompatTextView)h_2.g(view, R.id.warningTextView);
                                                                        if (warningTextView != null) {
                                                                            // adView is passed twice, as rootView and as
                                                                            // adLayout, because the root itself is the ad
                                                                            // layout.
                                                                            return new ItemYandexAdsBinding(adView, ageTextView, avatarFrameView, bottomSpace, adView, content, descriptionTextView, descriptionTextViewStub, iconView, ideaBarView, imageFrameView, imageView, maskView, nameTextView, nameTextViewStub, nextTextView, tagTextViewStub, topSpace, warningTextView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the integer ID into its package-qualified name for the message; an
        // ID with no resource entry would make this throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemYandexAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemYandexAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The same inflate-then-add pattern: the parent only provides layout params, and
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_yandex_ads, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
