// Stand-in: R8's short name for kotlinx.coroutines.Dispatchers (b is IO, c is Main).
package kotlinx.coroutines;

public final class q0 {
    public static CoroutineDispatcher b() {
        return Dispatchers.getIO();
    }

    public static MainCoroutineDispatcher c() {
        return Dispatchers.getMain();
    }
}
