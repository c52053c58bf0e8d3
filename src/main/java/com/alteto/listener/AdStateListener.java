/*
 * Receives ad show, hide, start and stop events.
 */
package com.alteto.listener;

public interface AdStateListener
{

	public void onAdShow();
	/**
	 * 廣告隱藏
	 */
	public void onAdHide();
	
	/**
	 * 廣告開始執行
	 */
	public void onAdStart();
	
	/**
	 * 廣告停止執行
	 */
	public void onAdStop();

}
