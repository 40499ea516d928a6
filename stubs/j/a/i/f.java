// Stand-in: R8's short name for org.jsoup.nodes.Document (L is body); hands on to it.
package j.a.i;

import org.jsoup.nodes.Document;

public final class f {
    private final Document document;

    public f(Document document) {
        this.document = document;
    }

    public i_2 L() {
        return new i_2(this.document.body());
    }
}
