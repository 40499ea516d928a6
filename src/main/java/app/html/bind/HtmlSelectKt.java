package app.html.bind;

import h.o0.m;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class HtmlSelectKt {
    public static final Element selectFirst(Element $receiver, String query) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Elements matches = $receiver.select(query);
        // Returns null when nothing matches instead of throwing, so callers must handle a missing
        // element.
        return matches.size() > 0 ? matches.first() : null;
    }

    public static final String trimIf(String $receiver, boolean trim) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Trimming builds a new string; with trim false the same instance comes back unchanged.
        return trim ? m.c((CharSequence) $receiver).toString() : $receiver;
    }
}
