/*
 * Joins the idea-card list and the help-card list from the zip into one new list, keeping each
 * list's own order.
 */
package app.ideas.loader;

import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Puts the help cards in front of the idea cards.
 */
public final class IdeasWithHelpCombiner extends Lambda<List> implements Function2<List, List, List> {
  public static final IdeasWithHelpCombiner INSTANCE = new IdeasWithHelpCombiner();

  public IdeasWithHelpCombiner() {
    super(2);
  }

  @Override
  public List invoke(List ideas, List help) {
    // Argument order matters here: zip passes the ideas first and the help second, and plus
    // appends its second argument after the first.
    return CollectionsKt.plus((java.util.Collection) help, (Iterable) ideas);
  }
}
