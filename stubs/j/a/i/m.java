// Stand-in: R8's short name for org.jsoup.nodes.Node (b is attr); hands on to it.
package j.a.i;

import org.jsoup.nodes.Node;

public class m {
    private final Node node;

    m(Node node) {
        this.node = node;
    }

    public String b(String attributeKey) {
        return this.node.attr(attributeKey);
    }
}
