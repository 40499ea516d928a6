// Stand-in: R8's short name for kotlinx.coroutines.CoroutineScope.
package kotlinx.coroutines;

public interface d0 extends CoroutineScope {
}
