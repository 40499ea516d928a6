// Stand-in: R8's short name for kotlin.Lazy.
package h;

/**
 * Only getValue is offered here, whereas kotlin.Lazy also has isInitialized.
 */
public interface g_2<T> {
    T getValue();
}
