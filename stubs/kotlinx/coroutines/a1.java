// Stand-in: R8's short name for kotlinx.coroutines.GlobalScope; hands on to it.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class a1 implements d0 {
    public static final a1 f = new a1();

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
