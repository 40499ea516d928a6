// Stand-in for the RecyclerView adapter library's item binder (R8 name i.b.a.a.c): binds one item.
package i.b.a.a;

public interface c<T> {
    void a(T data, i.b.a.a.g.b<i.b.a.a.g.b<?>> injector);
}
