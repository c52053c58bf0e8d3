package com.velviria;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

final class ChannlWebViewClient extends WebViewClient {

    public final void onLoadResource(WebView webview, String s)
    {
        super.onLoadResource(webview, s);
    }

    public final void onReceivedError(WebView webview, int i, String s, String s1)
    {
    }

    public final void onPageStarted(WebView webview, String s, Bitmap bitmap)
    {
        super.onPageStarted(webview, s, bitmap);
    }

    public final boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        boolean flag = false;
        StringBuffer stringbuffer = new StringBuffer(s);
        if(stringbuffer.indexOf("cmd://") == 0)
        {
        	String s1 = stringbuffer.substring(stringbuffer.indexOf("cmd://"), stringbuffer.length());
            try
            {
                s1 = URLDecoder.decode(s1, "UTF-8");
            }
            catch(UnsupportedEncodingException e) { }
            
            if (channelView.commandHandler.runCommand(s1))
                flag = true;
        }
        return flag;
    }

    ChannlWebViewClient(ChannlView channelview)
    {
        super();
        channelView = channelview;
    }

    final ChannlView channelView;
}
