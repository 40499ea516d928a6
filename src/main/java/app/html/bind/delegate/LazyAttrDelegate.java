/*
 * Property delegate that reads one attribute from the first element matching a query inside the
 * binding's element. The lookup happens on the first getValue call, and later calls return the
 * cached result. It uses whatever element the binding holds at that first call, so rebinding
 * afterwards does not change a value already read.
 */
package app.html.bind.delegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.html.bind.ElementBinding;
import app.html.query.ElementExtractor;

public final class LazyAttrDelegate {
   /**
    * Kept apart from value because a lookup can yield null; without this flag a missing element
    * would be searched again on every access.
    */
   private boolean resolved;
   private String value;
   private final boolean trim;
   private final String query;
   private final String attr;

   // looked up on first access, then cached
   public final String getValue(ElementBinding ref, h.m0.k_2<?> property) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      Intrinsics.checkParameterIsNotNull(property, "property");
      if(!this.resolved) {
         this.resolved = true;
         this.value = ElementExtractor.selectAttr(ref.getElement(), this.query, this.attr, this.trim);
      }

      return this.value;
   }

   public LazyAttrDelegate(String query, String attr, boolean trim) {
      super();
      Intrinsics.checkParameterIsNotNull(query, "query");
      Intrinsics.checkParameterIsNotNull(attr, "attr");
      this.query = query;
      this.attr = attr;
      this.trim = trim;
   }

   // default-argument constructor: mask bit 4 makes trim default to true
   public LazyAttrDelegate(String query, String attr, boolean trim, int mask, DefaultConstructorMarker marker) {
      this(query, attr, (mask & 4) != 0 ? true : trim);
   }
}
