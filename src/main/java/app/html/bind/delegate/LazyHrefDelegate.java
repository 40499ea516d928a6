/*
 * Property delegate for the href attribute of the first element matching its query within the
 * binding's element, resolved through ElementExtractor.selectHref on first read and cached for
 * later reads.
 */
package app.html.bind.delegate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.html.bind.ElementBinding;
import app.html.query.ElementExtractor;

public final class LazyHrefDelegate {
   private boolean resolved;
   private String value;
   private final boolean trim;
   private final String query;

   // looked up on first access, then cached
   public final String getValue(ElementBinding ref, h.m0.k_2<?> property) {
      Intrinsics.checkParameterIsNotNull(ref, "ref");
      Intrinsics.checkParameterIsNotNull(property, "property");
      if(!this.resolved) {
         // resolved is set before the lookup, and a null result (no match) is cached like any
         // other, so the query runs at most once per delegate.
         this.resolved = true;
         this.value = ElementExtractor.selectHref(ref.getElement(), this.query, this.trim);
      }

      return this.value;
   }

   public LazyHrefDelegate(String query, boolean trim) {
      super();
      Intrinsics.checkParameterIsNotNull(query, "query");
      this.query = query;
      this.trim = trim;
   }

   // default-argument constructor: mask bit 2 makes trim default to true
   public LazyHrefDelegate(String query, boolean trim, int mask, DefaultConstructorMarker marker) {
      this(query, (mask & 2) != 0 ? true : trim);
   }
}
