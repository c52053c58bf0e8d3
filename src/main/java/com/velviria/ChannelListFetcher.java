package com.velviria;

import android.util.Xml;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;

public final class ChannelListFetcher {

	private String url;
	private Vector<ChannelInfo> channels;
	private InputStream inputStream = null;
	
	public ChannelListFetcher(String requestUrl) {
		url = requestUrl;
		fetchData();
	}
	
    public final Vector<ChannelInfo> getChannels() 
    {
        return channels;
    }

    private void parseChannels() {
        try
        {
        	channels = new Vector<ChannelInfo>();
            XmlPullParser xmlpullparser = Xml.newPullParser();
            xmlpullparser.setInput(inputStream, "utf-8");
            // Loop until END_DOCUMENT (1); each START_TAG (2) named "channel" becomes one entry
            for (int i = xmlpullparser.getEventType(); i != 1; i = xmlpullparser.next())
            {
            	switch (i) {
                case 2: // '\002'
                    if (xmlpullparser.getName().equals("channel"))
                    {
                    	ChannelInfo ci = new ChannelInfo();
                    	ci.bannerUrl = xmlpullparser.getAttributeValue(null, "bannerUrl");
                    	ci.landingUrl = xmlpullparser.getAttributeValue(null, "landingpageUrl");
                        ci.showSeconds = Integer.parseInt(xmlpullparser.getAttributeValue(null, "openSec"));
                        channels.add(ci);
                    }
                    break;

                default:                	
                	break;
            	}
            }
        }
        catch(Exception exception)
        {
            @SuppressWarnings("unused")
			String s = (new StringBuilder()).append("parser xml error:").append(exception).toString();
        }
    }


    private boolean fetchData()
    {
    	HttpURLConnection httpurlconnection = null;
    	try
    	{
            URL serverURL = new URL(url);
            @SuppressWarnings("unused")
			String s = (new StringBuilder()).append("getFile serverURL=").append(url).toString();
            
            httpurlconnection = (HttpURLConnection)serverURL.openConnection();
            httpurlconnection.setDoInput(true);
            httpurlconnection.setUseCaches(false);
            httpurlconnection.setDoOutput(true);
            httpurlconnection.setConnectTimeout(10000);
            httpurlconnection.setReadTimeout(10000);
            httpurlconnection.setRequestProperty("accept", "*/*");
            httpurlconnection.setRequestProperty("contentType", "charset=utf-8");
            httpurlconnection.setRequestMethod("GET");
            inputStream = httpurlconnection.getInputStream();
            parseChannels();
            return true;
    	}
    	catch(Exception e)
    	{
            @SuppressWarnings("unused")
			String s = (new StringBuilder()).append("getFile=").append(e).toString();
    	}
    	finally
    	{
                try
                {
                    if(httpurlconnection != null)
                        httpurlconnection.disconnect();
                    if(inputStream != null)
                        inputStream.close();
                }
                catch(Exception e) {
                }
    	}
    	return false;
    }
}
