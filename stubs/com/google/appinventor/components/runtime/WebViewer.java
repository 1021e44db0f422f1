// Stands in for the block-language runtime's WebViewer in this app: an Android WebView with a
// home URL, which runs the pages' JavaScript and fills its parent's width and height unless the
// screen sets them.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private final WebView webView;
  private String homeUrl = "";

  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    webView = (WebView) getView();
    // Pages that the user follows open here, not in another app.
    webView.setWebViewClient(new WebViewClient());
    webView.getSettings().setJavaScriptEnabled(true);
    Width(-2);
    Height(-2);
  }

  /** Sets the home URL and loads it. */
  public void HomeUrl(String url) {
    homeUrl = url;
    webView.loadUrl(homeUrl);
  }

  public void GoHome() {
    webView.loadUrl(homeUrl);
  }

  /** Goes one page back, where there is one. */
  public void GoBack() {
    if (webView.canGoBack()) {
      webView.goBack();
    }
  }
}
