/*
 * Checks DocumentBinder and ElementExtractor on a small parsed body. An empty query binds the
 * root, and a query that matches nothing throws before onBind. A binding read before it is bound
 * also throws. The extractor gives null for a missing element, and trims only when asked.
 */
package app.html.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.html.query.ElementExtractor;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Test;

public class DocumentBinderTest {
    /**
     * jsoup wraps the fragment in html and body, so the root is the body holding div#box. The
     * spaces around the href and the text are there to test trimming.
     */
    private final Element root = Jsoup.parse("<div id='box'><a href=' /x ' title='t'> Text </a></div>").body();

    /**
     * bound records whether bind got as far as the onBind hook.
     */
    public static class Recording extends ElementBinding {
        boolean bound;

        public Recording(String query) {
            super(query);
        }

        @Override
        public void onBind() {
            this.bound = true;
        }
    }

    @Test
    public void bindWithAnEmptyQueryBindsTheRoot() {
        Recording binding = new DocumentBinder(this.root).bind(new Recording(""));
        assertTrue(binding.bound);
        // jsoup's text() already collapses the spaces around " Text ".
        assertEquals("Text", binding.getElement().text());
        // select searches the body's descendants, so #box is found once.
        assertEquals(1, binding.getElement().select("#box").size());
    }

    @Test
    public void bindWithAQueryThatMatchesNothingFailsBeforeOnBind() {
        Recording binding = new Recording("section");
        assertThrows(IllegalStateException.class, () -> new DocumentBinder(this.root).bind(binding));
        assertFalse(binding.bound);
    }

    @Test
    public void aBindingReadBeforeItIsBoundFails() {
        assertThrows(IllegalStateException.class, () -> new Recording("a").getElement());
    }

    @Test
    public void extractorGivesNullForAMissingElementAndTrimsOnlyWhenAsked() {
        assertNull(ElementExtractor.selectText(this.root, "span", true));
        assertNull(ElementExtractor.selectAttr(this.root, "span", "title", true));
        assertNull(ElementExtractor.selectHref(this.root, "span", true));
        // jsoup reads a missing attribute as empty
        assertEquals("", ElementExtractor.selectAttr(this.root, "a", "data-original", true));

        // Untrimmed, the href comes back as written, spaces and all, not as an absolute URL.
        assertEquals(" /x ", ElementExtractor.selectHref(this.root, "a", false));
        assertEquals("/x", ElementExtractor.selectHref(this.root, "a", true));
    }
}
