/*
 * Maps the session's access flag to the help items shown in the feed: when it is true, an empty
 * list; when it is false, one help entry with the phone illustration.
 */
package app.ideas.loader;

import ai.treep.R;
import ai.treep.domain.model.Help;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HelpWhenEmpty extends Lambda<List> implements Function1<Boolean, List> {
  public final IdeaRepository repository;

  public HelpWhenEmpty(IdeaRepository repository) {
    super(1);
    this.repository = repository;
  }

  @Override
  public List invoke(Boolean it) {
    // The Boolean is unboxed here, so a null flag would throw NullPointerException.
    return it? EmptyList.INSTANCE : CollectionsKt.listOf(new Help(R.drawable.ill_phone, true));
  }
}
