package app.html.bind;

import h.h0.d.k_2;
import h.o0.m;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class HtmlSelectKt {
    public static final Element selectFirst(Element $receiver, String query) {
        k_2.b($receiver, "$receiver");
        k_2.b(query, "query");
        Elements matches = $receiver.select(query);
        // Returns null when nothing matches instead of throwing, so callers must handle a missing
        // element.
        return matches.size() > 0 ? matches.first() : null;
    }

    public static final String trimIf(String $receiver, boolean trim) {
        k_2.b($receiver, "$receiver");
        // Trimming builds a new string; with trim false the same instance comes back unchanged.
        return trim ? m.c((CharSequence) $receiver).toString() : $receiver;
    }
}
