/*
 * Installs a fresh SSLContext as HttpsURLConnection's default socket factory, initialised with
 * null key and trust managers so the provider's defaults apply.
 */
package net.qualaria.fastmovies.helpers;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class TrustAllSsl {
   public static final TrustAllSsl instance = new TrustAllSsl();

   private TrustAllSsl() {}

   public final void trustAllCertificates() {
      try {
         SSLContext sc = SSLContext.getInstance("SSL");
         sc.init(null, null, new SecureRandom());
         HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
      } catch (Exception e) {
      }

   }
}
