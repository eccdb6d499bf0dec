/*
 * Predicate over DeepLink values that keeps only links not yet marked processed, the flag
 * DeepLinkRouter sets after handling a link.
 */
package app.main.flow;

import ai.treep.domain.model.DeepLink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class UnprocessedLinkFilter
extends Lambda implements Function1 {
	public static final UnprocessedLinkFilter INSTANCE;
	public UnprocessedLinkFilter() {
		super(1);
	}
	@Override
	public Object invoke(Object obj) {
		return invoke((DeepLink) obj);
	}
	/**
	 * Returns true for unprocessed links, and a null link fails the parameter check with an
	 * exception. The untyped overload returns this result boxed as Object.
	 */
	public boolean invoke(DeepLink link) {
        Intrinsics.checkNotNullParameter(link, "it");
        return !link.getProcessed();
    }

    static {
		INSTANCE = new UnprocessedLinkFilter();
	}
}
