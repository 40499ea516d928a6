// Stand-in: R8's short name for kotlin.coroutines.Continuation.
package h.e0;

import kotlin.coroutines.Continuation;

public interface c<T> extends Continuation<T> {
}
