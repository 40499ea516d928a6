/*
 * Robolectric tests for the helpers. They check that the grid's column count follows the
 * RecyclerView's measured width, and that a first back press only shows a toast. They check that
 * trusting all certificates swaps in a new default HTTPS socket factory. They also check that
 * TrustAllManager still refuses a chain holding one self-signed certificate.
 */
package net.qualaria.fastmovies.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    // a self-signed certificate for localhost, which no authority the platform knows has signed
    private static final String SELF_SIGNED =
            "-----BEGIN CERTIFICATE-----\n"
            + "MIIBfjCCASOgAwIBAgIUNa+DS8gZBUULDNXjmUpNP0sfeSMwCgYIKoZIzj0EAwIw\n"
            + "FDESMBAGA1UEAwwJbG9jYWxob3N0MB4XDTI2MTIxMzAwNDU1OFoXDTQ2MTIwODAw\n"
            + "NDU1OFowFDESMBAGA1UEAwwJbG9jYWxob3N0MFkwEwYHKoZIzj0CAQYIKoZIzj0D\n"
            + "AQcDQgAEqE61cSbWf0IB9VuswM41ck4Kqflm5QVFZfN2CAmbCRSFtSYm3/Wo9f/b\n"
            + "woa27YLrtc35eouep0G0l6SBXCot9aNTMFEwHQYDVR0OBBYEFP7v+NO88ORmmMoB\n"
            + "Mv2lKNk828YiMB8GA1UdIwQYMBaAFP7v+NO88ORmmMoBMv2lKNk828YiMA8GA1Ud\n"
            + "EwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSQAwRgIhAI5LA1VWwg5iBIOPjiauvtHr\n"
            + "4lmOPPpwtV+Xhybge51QAiEAsFI3pIpIuSM4jITutTbY9Wy1Qh5l/Df0d4pcOYCO\n"
            + "6HA=\n"
            + "-----END CERTIFICATE-----\n";

    private static void layOut(RecyclerView list, int width) {
        // EXACTLY fixes the width that the layout manager sees; the 800 height only has to be
        // fixed.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Layout runs onLayoutChildren, where the span count is set from the width.
        list.layout(0, 0, width, 800);
    }

    @Test
    public void gridColumnsFollowTheWidthTheRecyclerViewGets() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        GridAutofitLayoutManager grid = new GridAutofitLayoutManager(list.getContext(), 100);
        list.setLayoutManager(grid);
        i.b.a.a.b.g().a(list);

        layOut(list, 350);
        // With no padding and 100-wide columns, 350 / 100 gives 3 in integer division. 520 gives 5
        // and 60 gives 0, which Math.max raises to 1.
        assertEquals(3, grid.getSpanCount());
        layOut(list, 520);
        assertEquals(5, grid.getSpanCount());
        layOut(list, 60);
        assertEquals(1, grid.getSpanCount());
    }

    @Test
    public void aFirstBackPressShowsTheToastAndKeepsTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DoubleBackExit.instance.onBackPressed(activity);
        // The first press must show exactly this text.
        assertEquals("Press back again to close!", ShadowToast.getTextOfLatestToast());
        // The activity must not start finishing on the first press.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void trustAllCertificatesInstallsANewDefaultSslSocketFactory() {
        SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();
        TrustAllSsl.instance.trustAllCertificates();
        // This compares identity, so any new factory instance passes.
        assertNotSame(before, HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    @Test
    public void theTrustManagerRefusesACertificateNoKnownAuthoritySigned() throws Exception {
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
        // The chain holds only the self-signed certificate, and the auth type names the ECDSA key
        // exchange. The test expects a CertificateException.
        assertThrows(CertificateException.class, () -> new TrustAllManager()
                .checkServerTrusted(new X509Certificate[]{certificate}, "ECDHE_ECDSA"));
    }
}
