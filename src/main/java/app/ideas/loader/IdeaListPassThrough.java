/*
 * Identity function over a list of ideas; the load flow uses it as the flattening step so one
 * emitted list is re-emitted as separate ideas.
 */
package app.ideas.loader;

import ai.treep.domain.model.Idea;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IdeaListPassThrough extends Lambda<List<? extends Idea>> implements Function1<List<? extends Idea>, List<? extends Idea>> {
  public static final IdeaListPassThrough INSTANCE = new IdeaListPassThrough();

  public IdeaListPassThrough() {
    super(1);
  }

  @Override
  public List<? extends Idea> invoke(List<? extends Idea> it) {
    return it;
  }
}
