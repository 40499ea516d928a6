package app.html.bind;

import h.h0.d.k_2;
import h.o0.m;

import j.a.i.i_2;
import j.a.k.c;

public final class HtmlSelectKt {
    public static final i_2 selectFirst(i_2 $receiver, String query) {
        k_2.b($receiver, "$receiver");
        k_2.b(query, "query");
        c matches = $receiver.g(query);
        // Returns null when nothing matches instead of throwing, so callers must handle a missing
        // element.
        return matches.size() > 0 ? matches.b() : null;
    }

    public static final String trimIf(String $receiver, boolean trim) {
        k_2.b($receiver, "$receiver");
        // Trimming builds a new string; with trim false the same instance comes back unchanged.
        return trim ? m.c((CharSequence) $receiver).toString() : $receiver;
    }
}
