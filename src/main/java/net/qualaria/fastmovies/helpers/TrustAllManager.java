/*
 * Wraps the platform's default X509 trust manager and forwards client checks, server checks and
 * issuer queries to it unchanged, so certificate decisions follow the system's trusted
 * authorities.
 */
package net.qualaria.fastmovies.helpers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
   // the platform's default trust manager, which checks chains against the system's authorities
   private final X509TrustManager platform;

   TrustAllManager() throws GeneralSecurityException {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory load the platform's default trust store.
      factory.init((KeyStore) null);
      // Takes the first manager the factory returns and casts it; a manager of another type would
      // throw ClassCastException here, during construction.
      this.platform = (X509TrustManager) factory.getTrustManagers()[0];
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      this.platform.checkClientTrusted(chain, authType);
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      this.platform.checkServerTrusted(chain, authType);
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return this.platform.getAcceptedIssuers();
   }
}
