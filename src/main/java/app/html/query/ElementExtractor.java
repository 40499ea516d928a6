/*
 * Reads values from a jsoup element and turns query matches into bindings. selectAttr, selectHref
 * and selectText take the first match of a CSS query and return null when there is none,
 * optionally trimming the result; the lazy delegates call them on first access. extractAll builds
 * one new binding per match of a prototype's query.
 */
package app.html.query;

import app.html.bind.ElementBinding;
import app.html.bind.DocumentBinder;
import app.html.bind.HtmlSelectKt;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import java.util.ArrayList;
import java.util.List;

public final class ElementExtractor {
   public static final String selectAttr(Element element, String query, String attr, boolean trim) {
      Intrinsics.checkParameterIsNotNull(element, "element");
      Intrinsics.checkParameterIsNotNull(query, "query");
      Intrinsics.checkParameterIsNotNull(attr, "attr");
      Node node = HtmlSelectKt.selectFirst(element, query);
      // jsoup's attr returns an empty string for a missing attribute, so null means no matching
      // element while "" means a match without that attribute.
      return node != null?HtmlSelectKt.trimIf(node.attr(attr), trim):null;
   }

   public static final String selectHref(Element element, String query, boolean trim) {
      Intrinsics.checkParameterIsNotNull(element, "element");
      Intrinsics.checkParameterIsNotNull(query, "query");
      return selectAttr(element, query, "href", trim);
   }

   public static final String selectText(Element element, String query, boolean trim) {
      Intrinsics.checkParameterIsNotNull(element, "element");
      Intrinsics.checkParameterIsNotNull(query, "query");
      Element first = HtmlSelectKt.selectFirst(element, query);
      return first != null?HtmlSelectKt.trimIf(first.text(), trim):null;
   }

   // creates a new binding of the same class for every match of the binding's query
   public static final <T> List<T> extractAll(Element element, ElementBinding clazz) {
      try {
         Intrinsics.checkParameterIsNotNull(element, "element");
         Intrinsics.checkParameterIsNotNull(clazz, "clazz");
         List<T> list = new ArrayList<>();

         for (Element it : element.select(clazz.getQuery())) {
            // clazz serves only as a prototype for its query and class; each match gets a new
            // instance from the class's no-argument constructor, which must be accessible or
            // newInstance throws.
            ElementBinding instance = (ElementBinding)clazz.getClass().newInstance();
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            DocumentBinder binder = new DocumentBinder(it);
            Intrinsics.checkExpressionValueIsNotNull(instance, "instance");
            binder.bind(instance);
            list.add((T) instance);
         }

         return list;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions from newInstance() without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable leaves unchanged; the RuntimeException
      // return type only lets callers write throw so the compiler sees the path end.
      throw (T) thrown;
   }
}
