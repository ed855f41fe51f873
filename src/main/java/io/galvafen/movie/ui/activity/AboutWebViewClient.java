/*
 * Routes WebView navigation by url prefix. Urls not beginning with "http" go to
 * AboutActivity.openLink, and all others load in the WebView itself.
 */
package io.galvafen.movie.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 非http链接交由页面处理
 */
class AboutWebViewClient extends WebViewClient {

    final AboutActivity activity;

    AboutWebViewClient(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The prefix test also passes "https". A "tel:" url fails it, is opened externally, and
        // returning true keeps the WebView from loading it.
        if (!url.startsWith("http")) {
            AboutActivity.openLink(activity, url);
            return true;
        }
        return false;
    }

}
