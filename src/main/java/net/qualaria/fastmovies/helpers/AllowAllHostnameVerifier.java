/*
 * Provides one shared hostname verifier that passes every check to the platform's default HTTPS
 * hostname verifier, captured once when the shared instance is built.
 */
package net.qualaria.fastmovies.helpers;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AllowAllHostnameVerifier implements HostnameVerifier {
   public static final AllowAllHostnameVerifier instance = new AllowAllHostnameVerifier();

   private final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

   @Override
   public final boolean verify(String hostname, SSLSession session) {
      return platformVerifier.verify(hostname, session);
   }
}
