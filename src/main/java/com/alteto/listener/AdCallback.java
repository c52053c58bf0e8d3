/*
 * Callbacks for an ad becoming ready and for interaction messages.
 */
package com.alteto.listener;

public interface AdCallback
{

	/**
	 * 廣告已讀取
	 */
	public void onReady();

	/**
	 * 廣告互動
	 * 
	 * @param msg message
	 */
	public void onMessage(String msg);

}
