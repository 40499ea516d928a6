package net.qualaria.fastmovies.helpers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.strings.StringDecoder;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class PageRipper {

    public interface RipListener {
        void rip(String url);
        void onFinish();
    }

    private final String fvsMarker;
    private String googleVideoUrl;
    private String cineMatikUrl;
    private String ipUrl;
    private String apiSourceUrl;
    private String deUrl;
    private String cdnApiUrl;
    private String cineMatikSourcesUrl;
    private String iframeSrcPrefix;
    private String iframeSrcSuffix;
    private String k2sUrl;
    private String olstreamUrl;
    private String openloadUrl;
    private String streamangoUrl;
    private String gdriveMarker;
    private final String olMarker;
    private String ipMarker;
    private String deMarker;
    private String cineMatikMarker;
    private String iframeMarker;
    private String streamangoMarker;
    private final String feMarker;
    private final String videoMetaMarker;
    private final String k2sMarker;
    private final String jetloadMarker;
    private final String vidloxMarker;
    private final String olstreamMarker;
    private final String userAgent;
    private final String apiMarker;
    private final String gomoviesMarker;
    private final String blockedMarker;
    private final String x9budMarker;
    private final ByteArrayInputStream emptyStream;
    private final WebResourceResponse emptyResponse;
    private final String openloadMarker;
    private final String vioozMarker;

    private volatile String lastUrl;
    private RipListener listener;
    private final WebView webView;

    public PageRipper(Activity webActivity) {
        WebView wb;

        try {
            wb=new WebView(webActivity);
        } catch (Resources.NotFoundException nfe) {
            wb=new WebView(webActivity.getApplicationContext());
        }
        webView=wb;
        String marker3 = StringDecoder.decode(717);
        ipUrl = StringDecoder.decode(718);
        apiSourceUrl = StringDecoder.decode(719);
        deUrl = StringDecoder.decode(720);
        cdnApiUrl = StringDecoder.decode(721);
        cineMatikUrl= StringDecoder.decode(722); marker3 = StringDecoder.decode(723);
        marker3 = StringDecoder.decode(724);
        marker3 = StringDecoder.decode(725);
        marker3 = StringDecoder.decode(726);
        cineMatikSourcesUrl = StringDecoder.decode(727);
        googleVideoUrl = StringDecoder.decode(728);
        marker3 = StringDecoder.decode(729);
        marker3 = StringDecoder.decode(730);
        iframeSrcPrefix = StringDecoder.decode(731);
        iframeSrcSuffix = StringDecoder.decode(732);
        marker3 = StringDecoder.decode(733);
        k2sUrl = StringDecoder.decode(734);
        olstreamUrl = StringDecoder.decode(735);
        openloadUrl = StringDecoder.decode(736);
        marker3 = StringDecoder.decode(737);
        streamangoUrl = StringDecoder.decode(738);
        String marker2 = StringDecoder.decode(739);
        marker3 = StringDecoder.decode(740);
        marker3 = StringDecoder.decode(741);
        marker3 = StringDecoder.decode(742);
        marker3 = StringDecoder.decode(743);
        ipMarker= StringDecoder.decode(744);
        cineMatikMarker = StringDecoder.decode(745);
        gdriveMarker = StringDecoder.decode(746);
        deMarker = StringDecoder.decode(747);
        iframeMarker= StringDecoder.decode(748);
        olMarker = StringDecoder.decode(749);
        feMarker= StringDecoder.decode(750);
        videoMetaMarker= StringDecoder.decode(751);
        k2sMarker= StringDecoder.decode(752);
        vidloxMarker= StringDecoder.decode(753);
        jetloadMarker= StringDecoder.decode(754);
        olstreamMarker= StringDecoder.decode(755);
        vioozMarker= StringDecoder.decode(756);
        marker3 = StringDecoder.decode(757);
        streamangoMarker= StringDecoder.decode(758);
        marker3 = StringDecoder.decode(759);
        marker3 = StringDecoder.decode(760);
        marker3 = StringDecoder.decode(761);
        marker3 = StringDecoder.decode(762);
        marker3 = StringDecoder.decode(763);
        marker3 = StringDecoder.decode(764);
        fvsMarker = StringDecoder.decode(765);
        String responseBody = StringDecoder.decode(766);
        byte[] emptyArr=responseBody.getBytes(StandardCharsets.UTF_8);
        emptyStream = new ByteArrayInputStream(emptyArr);
        String ctype = StringDecoder.decode(768);
        String encoding = StringDecoder.decode(769);
        emptyResponse = new WebResourceResponse(ctype, encoding, emptyStream);
        lastUrl = StringDecoder.decode(770);
        userAgent= StringDecoder.decode(771);
        apiMarker = StringDecoder.decode(772);
        gomoviesMarker= StringDecoder.decode(773);
        blockedMarker=StringDecoder.decode(774);
        openloadMarker= StringDecoder.decode(775);
        marker3 = StringDecoder.decode(776);
        marker3 = StringDecoder.decode(777);
        x9budMarker=StringDecoder.decode(778);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUserAgentString(this.userAgent);

        // For API Level 21 and above, always allow mixed content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        webView.addJavascriptInterface(new HtmlInterface(), StringDecoder.decode(788));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                if (url.contains(getApiMarker())) {
                    lastUrl = url;
                    listener.rip(url);
                    view.destroy();
                } else if (url.contains(getGomoviesMarker())) {
                    lastUrl = url;
                    listener.rip(url);
                    view.destroy();
                } else if (url.contains(getX9budMarker())) {
                    lastUrl = url;
                    listener.rip(url);
                    view.destroy();
                } else if (url.contains(StringDecoder.decode(684))) {
                    lastUrl = url;
                    listener.rip(url);
                    view.destroy();
                } else if (url.contains(getBlockedMarker())) {
                    lastUrl = url;
                    listener.rip(url);
                    view.destroy();
                } else if (url.contains(getOpenloadMarker())) {
                    lastUrl = url;
                    listener.rip(url);
                    view.destroy();
                }
                super.onLoadResource(view, url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                loadScriptForUrl(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (isBlockedUrl(request.getUrl().toString())) {
                    return getBlockedResponse();
                }
                if (request.getUrl().toString().contains(StringDecoder.decode(692)) || request.getUrl().toString().contains(getFvsMarker())) {
                    lastUrl = request.getUrl().toString();
                    listener.rip(request.getUrl().toString());
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return isBlockedUrl(url) ? getBlockedResponse() : super.shouldInterceptRequest(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String code = consoleMessage.message();

                if (code.contains(StringDecoder.decode(699))) {
                    lastUrl=code;
                    listener.rip(code);
                    getWebView().destroy();
                }

                return true;
            }
        });
    }

    private boolean isBlockedUrl(String url) {
        return url.contains(StringDecoder.decode(709))
                || url.contains(StringDecoder.decode(710))
                || url.contains(StringDecoder.decode(711))
                || url.contains(StringDecoder.decode(712))
                || url.contains(StringDecoder.decode(713))
                || url.contains(StringDecoder.decode(714))
                || url.contains(StringDecoder.decode(715));
    }

    private String getOpenloadMarker() {
        return openloadMarker;
    }

    public final WebView getWebView() {
        return webView;
    }

    private String getApiMarker() {
        return apiMarker;
    }

    private String getGomoviesMarker() {
        return gomoviesMarker;
    }

    private String getBlockedMarker() {
        return blockedMarker;
    }

    private String getFvsMarker() {
        return fvsMarker;
    }

    private String getX9budMarker() {
        return x9budMarker;
    }

    private WebResourceResponse getBlockedResponse() {
        return emptyResponse;
    }

    public final class HtmlInterface {
        @JavascriptInterface
        public final void processHTML(String url) {
            if (url.length() > 0 && !url.contains(StringDecoder.decode(700))) {
                lastUrl = url;
                listener.rip(url);
            } else if (!url.contains(StringDecoder.decode(701))) {
                listener.onFinish();
            }

        }
    }

    // Loads the script URL that matches the page that finished loading
    public final void loadScriptForUrl(WebView webView, String url) {
        String jsUrl;

        if (url.contains(ipMarker)) {
            jsUrl = ipUrl;
        } else if (url.contains(cineMatikMarker)) {
            jsUrl = apiSourceUrl;
        } else if (url.contains(gdriveMarker)
                || url.contains(vioozMarker)) {
            jsUrl = cineMatikUrl;
        } else if (url.contains(deMarker)) {
            jsUrl = deUrl;
        } else if (url.contains(k2sMarker)) {
            jsUrl = k2sUrl;
        } else if (url.contains(iframeMarker)) {
            String[] urlSplits = url.split(Pattern.quote(StringDecoder.decode(706)), -1);
            String videoId = urlSplits[1];
            jsUrl = iframeSrcPrefix + videoId + iframeSrcSuffix;
        } else if (url.contains(olMarker)
                || url.contains(olstreamMarker)
                || url.contains(feMarker)) {
            jsUrl = olstreamUrl;
        } else if (url.contains(videoMetaMarker)) {
            jsUrl = cineMatikSourcesUrl;
        } else if (url.contains(vidloxMarker)) {
            jsUrl = googleVideoUrl;
        } else if (url.contains(jetloadMarker)) {
            jsUrl = openloadUrl;
        } else if (url.contains(streamangoMarker)) {
            jsUrl = streamangoUrl;
        } else if (url.contains(StringDecoder.decode(707))) {
            jsUrl = cdnApiUrl;
        } else {
            return;
        }

        webView.loadUrl(jsUrl);
    }

    public final void loadPage(final String url) {
        webView.loadUrl(url);

        // reload if nothing has been captured yet
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                boolean loadFailed;
                loadFailed = lastUrl.length() == 0;
                if (loadFailed) {
                    webView.loadUrl(url);
                }
            }

        }, 10000);
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                boolean loadFailed;
                loadFailed = lastUrl.length() == 0;
                if (loadFailed) {
                    webView.loadUrl(url);
                }
            }

        }, 50000);
    }

    public final void setListener(RipListener listener) {
        this.listener = listener;
    }

}
