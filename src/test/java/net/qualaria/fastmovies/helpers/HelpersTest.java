package net.qualaria.fastmovies.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
    private static void layOut(RecyclerView list, int width) {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 800);
    }

    @Test
    public void gridColumnsFollowTheWidthTheRecyclerViewGets() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        GridAutofitLayoutManager grid = new GridAutofitLayoutManager(list.getContext(), 100);
        list.setLayoutManager(grid);
        i.b.a.a.b.g().a(list);

        layOut(list, 350);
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
        assertEquals("Press back again to close!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void trustAllCertificatesInstallsANewDefaultSslSocketFactory() {
        SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();
        TrustAllSsl.instance.trustAllCertificates();
        assertNotSame(before, HttpsURLConnection.getDefaultSSLSocketFactory());
    }
}
