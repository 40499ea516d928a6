package app.html.bind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Helpers for ElementExtractor: the first CSS match of an element or null, and optional trimming.
 */
public final class HtmlSelectKt {
    public static final Element selectFirst(Element $receiver, String query) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Elements matches = $receiver.select(query);
        return matches.size() > 0 ? matches.first() : null;
    }

    public static final String trimIf(String $receiver, boolean trim) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Kotlin's trim drops leading and trailing whitespace, so "  Title \n" becomes "Title";
        // with trim false the string comes back untouched.
        return trim ? StringsKt.trim((CharSequence) $receiver).toString() : $receiver;
    }
}
