// Stand-in: R8's short name for org.jsoup.select.Elements (b is first); hands on to it.
package j.a.k;

import j.a.i.i_2;

import java.util.Iterator;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class c implements Iterable<i_2> {
    private final Elements elements;

    public c(Elements elements) {
        this.elements = elements;
    }

    public int size() {
        return this.elements.size();
    }

    public i_2 b() {
        Element first = this.elements.first();
        return first == null ? null : new i_2(first);
    }

    @Override
    public Iterator<i_2> iterator() {
        return this.elements.stream().map(i_2::new).iterator();
    }
}
