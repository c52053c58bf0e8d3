/*
 * A WebView that shows banner content and is driven through public setters. Every constructor
 * hides it, gives it a default 320x50 dp size, turns on JavaScript, turns off caching and attaches
 * a JsCommandHandler and an AdWebViewClient, so setActivity and setAdView can be called right
 * after construction. The type field picks the behaviour: 0 caps measurement at viewWidth and
 * viewHeight, 0 and 1 record touches in shared preferences, and 1 and 2 make the view visible.
 * Carousel timers are driven by javascript: URLs, so they pass through the same RequestLimiter
 * check as any other load. One MediaPlayer is owned here and released in destroy.
 */
package com.alteto;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alteto.listener.AdListener;
import com.alteto.listener.AdStateListener;
import com.alteto.bridge.JsCommandHandler;
import com.alteto.util.AdSettings;

import java.util.Date;

import org.apache.http.util.EncodingUtils;

/**
 * 展示广告用的WebView.
 * @name com.alteto.BaseWebView.java
 */
public class BaseWebView extends WebView {
	
	/**
	 * 广告状态监听.
	 * @name controllerListener
	 */
	AdStateListener controllerListener;
	
	/**
	 * banner监听.
	 * @name bannerListener
	 */
	AdListener bannerListener;

	/**
	 *  view模式, 默认 0
	 * @name type
	 */
	int type = 0;
	
	/**
	 * 是否暂停.
	 * @name paused
	 */
	boolean paused = false;
	
	/**
	 * Pixel sizes derived from dp through display density; in type 0 onMeasure treats them as
	 * upper bounds.
	 */
	int viewWidth;
	int viewHeight;
	JsCommandHandler commandHandler;
	
	/**
	 * Body sent by requestBanner, which posts only while this is non-null.
	 */
	private String postData = "";
	private MediaPlayer mediaPlayer = null;
	
	/**
	 * Stored as the clicked ad's id when the view is touched.
	 */
	String adId = "";
	String adValue = "";
	
	Context context;

	public BaseWebView(Context context) {
		super(context);
		this.context = context;
		initWebView();
	}

	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWebView();
	}

	public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initWebView();
	}
	
	public final void setAdInfo(String adId, String adValue) {
		this.adId = adId;
		this.adValue = adValue;
	}
	
	/**
	 * 设置post请求参数
	 * @name setPostData
	 * @param postData 请求参数
	 * @return void
	 */
	public void setPostData(String postData) { 
		this.postData = postData;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// 记录点击的广告和时间
			if (type == 1 || type == 0) {
				// On each finger lift in types 0 and 1, saves the ad id, the current time in ms
				// and isupload=false. HodoADView reads these back when it becomes visible, to
				// report stay time. commit writes synchronously.
				SharedPreferences prefs = context.getSharedPreferences("hodo_ck", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				edit.putString("adid", adId);
				edit.putLong("time", new Date().getTime());
				edit.putBoolean("isupload", false);
				edit.commit();
			}
		}
		
		// The event still reaches WebView, so the page receives the click as well.
		return super.onTouchEvent(event);
	}
	
	/**
	 * 请求广告
	 * @name requestBanner
	 * @return void
	 */
	public final void requestBanner() {
		try {
			
			if(postData != null) {
				// Any exception from encoding or posting is swallowed, so callers get no failure
				// signal.
				postUrl(AdSettings.bannerUrl, EncodingUtils.getBytes(postData, "base64"));
			}
		} catch (Exception e) {
			// 忽略请求异常
		}
	}
	
	/**
	 * 设置WebView用途, 1 或 2 时立即显示
	 * @name setType
	 * @param type 用途
	 * @return void
	 */
	public void setType(int type) {
		this.type = type;
		// Type 0 stays GONE from initWebView until its visibility is set elsewhere.
		if (type == 1 || type == 2) {
			setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 设置bannerListener
	 * @name setBannerListener
	 * @param listener AdListener
	 * @return void
	 */
	public void setBannerListener(AdListener listener) {
		this.bannerListener = listener;
	}
	
	@Override
	public void loadUrl(String url) {
		// Every load, including the javascript: timer commands, is dropped when
		// RequestLimiter.allowRequest returns false.
		if(RequestLimiter.allowRequest()) {
	 	super.loadUrl(url);
		}
	}

	/**
	 * 设置WebView尺寸(dp).
	 * @name setSize
	 * @param webWidth 宽
	 * @param webHeight 高
	 * @return void
	 */
	public final void setSize(int webWidth, int webHeight) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		// For example, 320 dp at density 1.5 becomes 480 px; the cast drops any fraction.
		viewWidth = (int)(webWidth * dm.density);
		viewHeight = (int)(webHeight * dm.density);

	  // getLayoutParams must be non-null here, so the view needs layout params, for instance from
	  // being added to a parent, before this is called.
	  ViewGroup.LayoutParams layoutParams = getLayoutParams();
	  
	  layoutParams.width = viewWidth;
	  layoutParams.height = viewHeight;
	  
	  setLayoutParams(layoutParams);
	}
	
	/**
	 * 设置广告状态监听.
	 * @name setControllerListener
	 * @param listener AdStateListener
	 * @return void
	 */
	public void setControllerListener(AdStateListener listener) {
		this.controllerListener = listener;
	}
	
	/**
	 * 通知监听显示广告.
	 * @name show
	 * @return void
	 */
	public final void show() {
		if (controllerListener != null)
			controllerListener.onAdStart();
	}
	
	/**
	 * 通知监听隐藏广告.
	 * @name hide
	 * @return void
	 */
	public final void hide() {
		if (controllerListener != null)
			controllerListener.onAdStop();
	}
	
	/**
	 * 设置WebView寄宿Activity
	 * @name setActivity
	 * @param activity
	 * @return void
	 */
	public void setActivity(Activity activity) {
		// commandHandler is created in initWebView, so this works straight after construction.
		commandHandler.setActivity(activity);
	}
	
	/**
	 * 设置WebView寄宿HodoADView
	 * @name setAdView
	 * @param view
	 * @return void
	 */
	public void setAdView(HodoADView view) {
		commandHandler.setAdView(view);
	}
	
	/**
	 *	构造初始化设置 
	 * @name initWebView
	 * @return void
	 */
	private void initWebView() {	
		
		setVisibility(View.GONE);

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Default banner of 320x50 dp in pixels, used until setSize replaces it.
		viewWidth = (int) (320.0F * dm.density);
		viewHeight = (int) (50.0F * dm.density);

		//获取JavaScript 代理.
		commandHandler = new JsCommandHandler(context);
		commandHandler.setWebView(this);
		
		setVerticalScrollBarEnabled(false);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setPluginsEnabled(true);
		getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		getSettings().setSupportZoom(false);

		setWebViewClient(new AdWebViewClient(this));
	}
	
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// Only in type 0: if the parent offers more than viewWidth or viewHeight, that spec
		// becomes AT_MOST the limit. For example, a 1080 px offer with viewWidth 480 becomes
		// AT_MOST 480, while smaller offers pass through unchanged.
		if (type == 0) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			int height = MeasureSpec.getSize(heightMeasureSpec);

			if ((viewWidth > 0) && (width > viewWidth)) {
				widthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth,
						MeasureSpec.AT_MOST);
			}
			if ((viewHeight > 0) && (height > viewHeight)) {
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight,
						MeasureSpec.AT_MOST);
			}
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * 开启轮播计时
	 * @name startTimer
	 * @return void
	 */
	public final void startTimer() {
		// bannerChangeTime is read from the page's own script scope, so the loaded page must
		// define it.
		loadUrl("javascript:hodo.startTimer(bannerChangeTime)");
	}
	
	/**
	 * 暂停轮播计时
	 * @name pauseTimer
	 * @return void
	 */
	public final void pauseTimer() {
		// The flag lets resumeTimer send the resume call only after a pause, so repeated resumes
		// don't reach the page.
		paused = true;
		
		loadUrl("javascript:hodo.pauseTime()");
	}
	
	/**
	 * 继续轮播计时
	 * @name resumeTimer
	 * @return void
	 */
	public final void resumeTimer() {
		
		if (paused) {
			loadUrl("javascript:hodo.resumeTime()");
			paused = false;
		}
	}
	
	/**
	 * 播放WebView中媒体音频
	 * @name playAudio
	 * @param destUrl 音频地址
	 * @return void
	 */
  public final void playAudio(String destUrl) {
  		// The previous player is released first so only one is held. MediaPlayer.create returns
  		// null on failure, and then nothing plays.
  		if (mediaPlayer != null) 
  			mediaPlayer.release();
      mediaPlayer = MediaPlayer.create(context, Uri.parse(destUrl));
      if (mediaPlayer != null)
        mediaPlayer.start();
  }
	
  /**
   * 继续播放WebView中媒体音频
   * @name resumeAudio
   * @return void
   */
  public final void resumeAudio() {
  	if (mediaPlayer != null)
  	  mediaPlayer.start();
  }
  
  /**
   * 暂停播放WebView中媒体音频
   * @name pauseAudio
   * @return void
   */
  public final void pauseAudio() {
  	if (mediaPlayer != null &&  mediaPlayer.isPlaying()) 
      mediaPlayer.pause(); 
  }
  
	@Override
	public void destroy() {
		super.destroy();
		if (mediaPlayer != null)
	    mediaPlayer.release();
	}
	
  @Override
	protected void onVisibilityChanged(View changedView, int visibility) {  
    super.onVisibilityChanged(changedView, visibility); 
    // Audio pauses when the view goes GONE but does not resume by itself when it becomes visible
    // again.
    if (visibility == View.GONE) { 
 	    pauseAudio(); 
 	  } 
  }  
}
