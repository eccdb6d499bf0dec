package app.util;

import ai.treep.R;
import ai.treep.domain.model.type.ActionType;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import billing.BundleFactory;

import kotlin.jvm.functions.Function1;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

import kotlin.Unit;

import dynamiclinks.DynamicLinkBuilder;
import dynamiclinks.DynamicLinkService;

import firebase.FirebaseAppHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class DynamicLinks {
    /**
     * Builds a long dynamic link. It returns the builder's dynamicLink URI if one is set;
     * otherwise it returns domainUriPrefix, with the parameters bundle as query.
     */
    public static final String createDynamicLink(Context context, ActionType actionType, String str) {
        Intrinsics.checkNotNullParameter(actionType, "type");
        // For a main prefix P, a type prefix T and str S this gives "P/T/S".
        String builderBundle = String.format(Locale.getDefault(), "%s/%s/%s", Arrays.copyOf(new Object[]{context.getString(R.string.dynamic_link_main_prefix), actionType.getPrefix(), str}, 3));
        Intrinsics.checkNotNullExpressionValue(builderBundle, "format(locale, format, *args)");
        Uri disableForAds = Uri.parse(builderBundle);
        DynamicLinkBuilder createDynamicLink = DynamicLinkService.getInstance().createDynamicLink();
        createDynamicLink.linkParameters.putParcelable("link", disableForAds);
        String dynamicDomainPrefix = context.getString(R.string.dynamic_link_domain_prefix);
        // Only app.goo.gl and page.link hosts also get a "domain" entry with the scheme removed.
        // domainUriPrefix is set for every prefix.
        if (dynamicDomainPrefix.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || dynamicDomainPrefix.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            createDynamicLink.builderParameters.putString("domain", dynamicDomainPrefix.replace("https://", ""));
        }
        createDynamicLink.builderParameters.putString("domainUriPrefix", dynamicDomainPrefix);
        // ibi carries the iOS bundle id; apn below carries this app's package name.
        Bundle paramsBundle = (BundleFactory.createBundle("ibi", context.getString(R.string.dynamic_link_ios)));
        createDynamicLink.linkParameters.putAll(paramsBundle);
        FirebaseAppHolder.getInstance();
        Bundle bundle = new Bundle();
        FirebaseAppHolder c = FirebaseAppHolder.getInstance();
        c.checkNotDeleted();
        bundle.putString("apn", c.applicationContext.getPackageName());
        createDynamicLink.linkParameters.putAll(bundle);
        FirebaseDynamicLinksImpl.verifyDomainUriPrefix(createDynamicLink.builderParameters);
        Bundle bundle2 = createDynamicLink.builderParameters;
        FirebaseDynamicLinksImpl.verifyDomainUriPrefix(bundle2);
        Uri parcelable = (Uri) bundle2.getParcelable("dynamicLink");
        Uri build;
        if (parcelable != null) {
            build = parcelable;
        } else {
            Uri.Builder builder = new Uri.Builder();
            String queryParameter = bundle2.getString("domainUriPrefix");
            Objects.requireNonNull(queryParameter, "null reference");
            Uri parse = Uri.parse(queryParameter);
            builder.scheme(parse.getScheme());
            builder.authority(parse.getAuthority());
            builder.path(parse.getPath());
            Bundle bundle3 = bundle2.getBundle("parameters");
            // Only non-null values become query parameters, each via toString, in the bundle's key
            // order.
            if (bundle3 != null) {
                Iterator<String> it = bundle3.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    Object obj = bundle3.get(next);
                    if (obj != null) {
                        builder.appendQueryParameter(next, obj.toString());
                    }
                }
            }
            build = builder.build();
        }
        String p = build.toString();
        Intrinsics.checkNotNullExpressionValue(p, "getInstance().createDyna\u2026 .uri\n        .toString()");
        return p;
    }

    /**
     * Runs the callback only while the fragment is added and has a context, so requireContext
     * cannot throw here.
     */
    public static final void runIfAttached(Fragment fragment, Function1<? super Context, Unit> callback1) {
        if (fragment.isAdded() && fragment.getContext() != null) {
            Context p = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(p, "requireContext()");
            callback1.invoke(p);
        }
    }
}
