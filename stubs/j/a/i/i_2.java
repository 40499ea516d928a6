// Stand-in: R8's short name for org.jsoup.nodes.Element (g is select, J is text); hands on to it.
package j.a.i;

import j.a.k.c;

import org.jsoup.nodes.Element;

public class i_2 extends m {
    private final Element element;

    public i_2(Element element) {
        super(element);
        this.element = element;
    }

    public c g(String cssQuery) {
        return new c(this.element.select(cssQuery));
    }

    public String J() {
        return this.element.text();
    }
}
