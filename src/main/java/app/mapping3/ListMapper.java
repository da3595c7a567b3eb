/*
 * Converts lists element by element through a Mapper. mapList applies map, while mapListOrNull
 * applies reverseMap and treats a null list as empty. Both build a new ArrayList in input order
 * with its capacity set to the input list's size.
 */
package app.mapping3;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListMapper implements BackupSetListConverter {
    public final Mapper mapper;

    public ListMapper(Mapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }

    @Override
    public final Object mapList(Object output) {
        List list = (List) output;
        // A null list fails this check and throws, unlike in mapListOrNull.
        Intrinsics.checkNotNullParameter(list, "output");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(this.mapper.map(it.next()));
        }
        return arrayList;
    }

    @Override
    public final Object mapListOrNull(Object input) {
        List list = (List) input;
        ArrayList result;
        if (list != null) {
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                mapped.add(this.mapper.reverseMap(it.next()));
            }
            result = mapped;
        } else {
            result = null;
        }
        // A null input yields the shared empty list, never null. An empty input list yields a new
        // empty ArrayList instead.
        return result == null ? EmptyList.INSTANCE : result;
    }
}
