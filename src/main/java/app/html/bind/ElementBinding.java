/*
 * Base class for objects bound to a jsoup element. It holds the CSS query used to pick that
 * element and exposes the element through a delegated property. DocumentBinder sets that property
 * before calling onBind, and subclasses override onBind to read values once the element is in
 * place.
 */
package app.html.bind;

import h.h0.d.n;
import h.h0.d.w;
import h.j0.d_2;
import h.m0.k_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jsoup.nodes.Element;

public class ElementBinding {
   private final d_2 element$delegate;
   static final k_2[] $$delegatedProperties = new k_2[]{w.a(new n(w.a(ElementBinding.class), "element", "getElement()Lorg/jsoup/nodes/Element;"))};
   private String query;

   /**
    * Reads through element$delegate, passing this object and the single descriptor held in
    * $$delegatedProperties.
    */
   public final Element getElement() {
      return (Element)this.element$delegate.a(this, $$delegatedProperties[0]);
   }

   public final void setElement(Element element) {
      Intrinsics.checkParameterIsNotNull(element, "<set-?>");
      this.element$delegate.a(this, $$delegatedProperties[0], element);
   }

   public final String getQuery() {
      return this.query;
   }

   // called after the element has been bound
   public void onBind() {
   }

   public ElementBinding(String query) {
      super();
      Intrinsics.checkParameterIsNotNull(query, "query");
      this.query = query;
      this.element$delegate = h.j0.a.a.a();
   }

   // default-argument constructor: mask bit 1 selects an empty query
   public ElementBinding(String query, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : query);
   }

   public ElementBinding() {
      // Passes mask 1, so the null query is replaced by "" before the other constructor's null
      // check, and bind then keeps the whole element.
      this(null, 1, null);
   }
}
