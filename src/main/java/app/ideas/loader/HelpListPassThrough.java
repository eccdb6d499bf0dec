/*
 * Identity function over a list of help items; the load flow uses it as the flattening step so one
 * emitted list is re-emitted as separate items.
 */
package app.ideas.loader;

import ai.treep.domain.model.Help;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HelpListPassThrough extends Lambda<List<? extends Help>> implements Function1<List<? extends Help>, List<? extends Help>> {
  public static final HelpListPassThrough INSTANCE = new HelpListPassThrough();

  public HelpListPassThrough() {
    super(1);
  }

  @Override
  public List<? extends Help> invoke(List<? extends Help> it) {
    return it;
  }
}
