/*
 * Maps a CommentList to its items list; it keeps no state, so the single instance built in the
 * static block is shared through INSTANCE.
 */
package app.comments;

import ai.treep.domain.model.CommentList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GetItemsFunction extends Lambda implements Function1 {
  public static final GetItemsFunction INSTANCE;

  public GetItemsFunction() {
    super(1);
  }

  static {
    GetItemsFunction o = new GetItemsFunction();
    INSTANCE = o;
  }

  @Override // callbacks.Callback1
  public final Object invoke(Object value) {
    CommentList list = (CommentList) value;
    return list.getItems();
  }
}
