/*
 * Builds an item adapter from the given items, links each item back to the adapter with its index,
 * then notifies once.
 */
package app.util;

import collections.ArrayUtils;

import items.AdapterItem;
import items.BaseItemAdapter;

import java.util.List;

public final class GraphBuilder {
    public static final BaseItemAdapter buildGraph(AdapterItem... itemArr) {
        List items = ArrayUtils.toList(itemArr);
        BaseItemAdapter baseItemAdapter = new BaseItemAdapter();
        baseItemAdapter.items.addAll(items);
        int size = baseItemAdapter.items.size();
        // Positions follow array order, so the third item gets 2; an empty array still yields an
        // empty adapter that is notified.
        for (int i = 0; i < size; i++) {
            AdapterItem item = (AdapterItem) ((AdapterItem) baseItemAdapter.items.get(i));
            item.setAdapter(baseItemAdapter);
            item.setPosition(i);
        }
        baseItemAdapter.notifyChanged();
        return baseItemAdapter;
    }
}
