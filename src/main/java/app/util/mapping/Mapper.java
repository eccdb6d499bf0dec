/*
 * Converts values of one type to another, either one at a time through map or over a whole list
 * through Mappers.mapList, which skips elements whose mapping yields null.
 */
package app.util.mapping;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import org.koin.core.component.KoinComponent;

public interface Mapper<Src, Dst> extends KoinComponent {
    Dst map(Src src);

    final class Mappers {
        // Maps every element, dropping null results; a null list gives an empty list.
        public static <Src, Dst> List<Dst> mapList(Mapper<Src, Dst> mapper, List<? extends Src> list) {
            if (list == null) {
                return (List) EmptyList.INSTANCE;
            }
            // A new list keeps the mapped results in input order, unlike the shared EmptyList
            // returned for null input.
            ArrayList arrayList = new ArrayList();
            for (Src src : list) {
                Dst map = mapper.map(src);
                if (map != null) {
                    arrayList.add(map);
                }
            }
            return arrayList;
        }
    }
}
