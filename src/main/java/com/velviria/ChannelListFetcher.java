/*
 * Downloads an XML channel list over HTTP and turns each channel element into a ChannelInfo. The
 * constructor does all the work synchronously. fetchData opens the connection and stores the
 * response stream in a field, then calls parseChannels, which reads from that shared field. Every
 * failure is swallowed, so callers learn of it only through getChannels returning null or a short
 * list.
 */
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
	
	/**
	 * Blocks on network I/O, so it must not run on the UI thread; ChannelListLoader builds it on a
	 * background thread.
	 */
	public ChannelListFetcher(String requestUrl) {
		url = requestUrl;
		fetchData();
	}
	
    /**
     * Null when the request failed before parsing began; otherwise a list that may be empty or cut
     * short by a parse error.
     */
    public final Vector<ChannelInfo> getChannels() 
    {
        return channels;
    }

    private void parseChannels() {
        try
        {
        	// Created before parsing starts, so a response with no channel elements gives an empty
        	// list rather than null.
        	channels = new Vector<ChannelInfo>();
            XmlPullParser parser = Xml.newPullParser();
            // Reads the stream that fetchData stored, so this must run only after inputStream is
            // set and before it is closed.
            parser.setInput(inputStream, "utf-8");
            // Loop until END_DOCUMENT; each START_TAG named "channel" becomes one entry
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next())
            {
            	switch (eventType) {
                case XmlPullParser.START_TAG:
                    if (parser.getName().equals("channel"))
                    {
                    	ChannelInfo channel = new ChannelInfo();
                    	channel.bannerUrl = parser.getAttributeValue(null, "bannerUrl");
                    	channel.landingUrl = parser.getAttributeValue(null, "landingpageUrl");
                        // A missing or non-numeric openSec makes parseInt throw, which ends
                        // parsing and keeps only the channels already added.
                        channel.showSeconds = Integer.parseInt(parser.getAttributeValue(null, "openSec"));
                        channels.add(channel);
                    }
                    break;

                default:                	
                	break;
            	}
            }
        }
        catch(Exception exception)
        {
        }
    }


    /**
     * Returns true only when the response stream was opened, whatever parseChannels then finds;
     * the constructor ignores the result.
     */
    private boolean fetchData()
    {
    	HttpURLConnection connection = null;
    	try
    	{
            URL serverURL = new URL(url);
            
            connection = (HttpURLConnection)serverURL.openConnection();
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            // Ten-second limits on connecting and on each read; a connect timeout lands in the
            // empty catch and leaves channels null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("contentType", "charset=utf-8");
            connection.setRequestMethod("GET");
            // Parsing happens while the connection is still open; the finally block closes it only
            // after parseChannels returns.
            inputStream = connection.getInputStream();
            parseChannels();
            return true;
    	}
    	catch(Exception e)
    	{
    	}
    	finally
    	{
                // Cleanup errors are ignored so they cannot replace the method's result.
                try
                {
                    if(connection != null)
                        connection.disconnect();
                    if(inputStream != null)
                        inputStream.close();
                }
                catch(Exception e) {
                }
    	}
    	return false;
    }
}
