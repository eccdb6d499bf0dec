/*
 * Builds sharable Firebase dynamic links for an action type and id, and runs code with a
 * fragment's context only while that fragment is attached.
 */
package app.util;

import ai.treep.R;
import ai.treep.domain.model.type.ActionType;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import billing.BundleFactory;

public final class DynamicLinks {
    /**
     * Builds a long dynamic link: the domain prefix, with the deep link and the apps' ids as its
     * query.
     */
    public static final String createDynamicLink(Context context, ActionType actionType, String str) {
        Intrinsics.checkNotNullParameter(actionType, "type");
        // The deep link joins the main prefix, the action's prefix and the id with slashes: main
        // prefix P, action prefix T and id 42 give "P/T/42".
        String builderBundle = String.format(Locale.getDefault(), "%s/%s/%s", Arrays.copyOf(new Object[]{context.getString(R.string.dynamic_link_main_prefix), actionType.getPrefix(), str}, 3));
        Intrinsics.checkNotNullExpressionValue(builderBundle, "format(locale, format, *args)");
        Uri disableForAds = Uri.parse(builderBundle);
        DynamicLink.Builder createDynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(disableForAds);
        String dynamicDomainPrefix = context.getString(R.string.dynamic_link_domain_prefix);
        createDynamicLink.setDomainUriPrefix(dynamicDomainPrefix);
        // iOS parameters take the app id from a string resource, while Android parameters use this
        // app's own package name.
        createDynamicLink.setIosParameters(new DynamicLink.IosParameters.Builder(context.getString(R.string.dynamic_link_ios)).build());
        createDynamicLink.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(context.getPackageName()).build());
        // buildDynamicLink assembles the long link locally, without a network call.
        Uri build = createDynamicLink.buildDynamicLink().getUri();
        String p = build.toString();
        Intrinsics.checkNotNullExpressionValue(p, "getInstance().createDyna\u2026 .uri\n        .toString()");
        return p;
    }

    /**
     * Calls the callback with the context only when the fragment is added and has a context;
     * otherwise it does nothing, so calls arriving after detachment are dropped. Because the
     * context was already checked, requireContext will not throw here.
     */
    public static final void runIfAttached(Fragment fragment, Function1<? super Context, Unit> callback1) {
        if (fragment.isAdded() && fragment.getContext() != null) {
            Context p = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(p, "requireContext()");
            callback1.invoke(p);
        }
    }
}
