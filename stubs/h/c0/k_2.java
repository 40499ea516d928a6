// Stand-in: R8's short name for kotlin.collections.CollectionsKt (shuffled).
package h.c0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static <T> List<T> c(Iterable<? extends T> iterable) {
        return CollectionsKt.shuffled(iterable);
    }
}
