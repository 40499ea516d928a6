/*
 * Wraps a jsoup element and attaches it to ElementBinding objects: bind gives a binding the whole
 * element or, when its query is non-empty, the first match, then calls onBind. bindAll hands the
 * element and a prototype binding to ElementExtractor.extractAll, which calls bind on a new binder
 * for each match.
 */
package app.html.bind;

import kotlin.jvm.internal.Intrinsics;

import app.html.query.ElementExtractor;

import org.jsoup.nodes.Element;

import java.util.List;

public final class DocumentBinder {
   private Element doc;

   // binds to the whole document, or to the first match when the binding has a query
   public final <T> T bind(ElementBinding instance) {
      Intrinsics.checkParameterIsNotNull(instance, "instance");
      instance.setElement(this.doc);
      if(instance.getQuery().length() > 0) {
         Element element = this.doc.select(instance.getQuery()).first();
         // With no match first() is null and this check throws IllegalStateException, so onBind
         // never runs and the binding keeps the whole document from the earlier setElement.
         Intrinsics.checkExpressionValueIsNotNull(element, "doc.select(query).first()");
         instance.setElement(element);
      }

      instance.onBind();
      return (T) instance;
   }

   public final <T> List<T> bindAll(ElementBinding clazz) {
      Intrinsics.checkParameterIsNotNull(clazz, "clazz");
      return ElementExtractor.extractAll(this.doc, clazz);
   }

   public DocumentBinder(Element doc) {
      super();
      Intrinsics.checkParameterIsNotNull(doc, "doc");
      this.doc = doc;
   }
}
