package com.velviria;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

final class ChannlWebViewClient extends WebViewClient {

    public final void onLoadResource(WebView view, String url)
    {
        super.onLoadResource(view, url);
    }

    /**
     * Load errors are ignored and not reported to the view.
     */
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        StringBuffer buffer = new StringBuffer(url);
        if(buffer.indexOf("cmd://") == 0)
        {
        	String command = buffer.substring(buffer.indexOf("cmd://"), buffer.length());
            try
            {
                // If UTF-8 decoding were unsupported, the undecoded command would be passed on
                // unchanged.
                command = URLDecoder.decode(command, "UTF-8");
            }
            catch(UnsupportedEncodingException e) { }
            
            // runCommand's result decides whether the WebView skips loading this URL.
            return channelView.commandHandler.runCommand(command);
        }
        // Returning false lets the WebView load every other URL itself.
        return false;
    }

    ChannlWebViewClient(ChannlView channelView)
    {
        this.channelView = channelView;
    }

    final ChannlView channelView;
}
