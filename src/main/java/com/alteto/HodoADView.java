/*
 * Loads ads and rotates two BaseWebView banners inside one layout. loadAd checks the network and
 * hands the code to an AdLoader, and createBanners builds bannerA and bannerB, which both report
 * start and stop back to this view. shownIndex (0 none, 1 bannerA, 2 bannerB) is the shared state
 * that every pause, resume and rotation step keys on. Window focus and visibility changes pause or
 * resume only the shown banner's timer. Becoming visible may also start a StayTimeReporter from
 * the click data BaseWebView saved.
 */
package com.alteto;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.alteto.listener.AdCallback;
import com.alteto.listener.AdStateListener;
import com.alteto.util.AdSettings;
import com.alteto.util.DeviceInfo;

/**
 * 广告请求/banner状态选择/轮播显示工具
 * @name com.alteto.HodoADView.java
 */
public class HodoADView extends RelativeLayout implements AdStateListener {
	/**
	 * 广告请求.
	 * @name adLoader
	 */
	AdLoader adLoader;
	
	/**
	 * Banner轮播图.
	 * @name bannerA
	 */
	BaseWebView bannerA, bannerB;
	
	/**
	 *	当前显示的banner 1=bannerA 2=bannerB 
	 * @name shownIndex
	 */
	int shownIndex = 0;
	/**
	 * 首次显示标记.
	 * @name firstShow
	 */
	boolean firstShow = true;
	/**
	 * Public flag that loadAd clears; while it is true, onAdShow reports no ad instead of posting
	 * the load message.
	 */
	public boolean loading = false;
	
	/**
	 * bannerB和bannerA是否自动刷新.
	 * @name autoRefresh
	 */
	boolean autoRefresh = true;
	
	final int initMessage = 1423;
	
	String adCode;
	
	/**
	 * 处理广告加载消息.
	 * @name handler
	 */
	private Handler handler = new AdRefreshHandler(this);

	AdCallback listener;
	Context context;
	
	public HodoADView(final Context context) {
		super(context);
		this.context = context;

		init();
	}
	
	public HodoADView(Context context, AttributeSet attrset) {
		super(context, attrset);
		this.context = context;
		init();
	}
	
	// 标记当前显示 bannerA
	static void markFirstBannerShown(HodoADView view, int index) {
		view.shownIndex = 1;
	}
	
	static void clearFirstShow(HodoADView view, boolean value) {
		view.firstShow = false;
	}
	
	/**
	 * 请求广告
	 * @name loadAd
	 * @param adCode 广告编号
	 * @return void
	 */
	public final void loadAd(String adCode) {
		
		// Each new request starts with loading cleared.
		loading = false;
		
		this.adCode = adCode;
		
		// 网络检测.
		if(DeviceInfo.isNetworkAvailable(context)) {
			adLoader = new AdLoader(context, adCode, this);
			adLoader.setAdView(this);
			adLoader.requestAd();
		} else {
			// No loader is created; the message reaches the listener only if one has been set.
			notifyError("no internet...");
		}
	}
	
	public void setListener(AdCallback listener) {
		this.listener = listener;
	}

	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	public final void notifyError(final String message) {
		if (listener != null)
			listener.onMessage(message);
	}

	public final void notifyLoaded() {
		if (listener != null)
			listener.onReady();
	}
	
	/**
	 * 初始化广告请求响应控件设置
	 * @name init
	 * @return void
	 */
	private void init() {
		setBackgroundColor(Color.TRANSPARENT);
		if(DeviceInfo.isNetworkAvailable(context)) {	
			try {
				// Any of three fixed device ids switches on the static AdSettings.debugMode for
				// the whole process.
				String deviceId = DeviceInfo.getDeviceId(context);
				if(deviceId.equals("350000000000001") ||
						deviceId.equals("350000000000002") ||
						deviceId.equals("350000000000003")) {
					AdSettings.debugMode =  true;
				}
				
				setGravity(Gravity.CENTER);
				
				// 加载配置信息.
				AdSettings.loadSettings(context);
			} catch (Exception e) {
				// 忽略初始化异常
			}
		} else {
			// Runs from the constructor, before setListener can have been called, so listener is
			// still null at this point.
			notifyError("no internet!");
		}
	}
	
	/**
	 * 创建两个轮播banner并添加到视图
	 * @name createBanners
	 * @return void
	 */
	static void createBanners(HodoADView view) {
		// Both banners use this view as controller listener, so show or hide on either one toggles
		// the whole container. bannerB is added last and is drawn above bannerA.
		view.bannerA = new BaseWebView(view.context);
		view.bannerA.setControllerListener(view);
		view.bannerA.setAdView(view);
		view.bannerA.setBannerListener(new BannerAListener(view));
		view.bannerB = new BaseWebView(view.context);
		view.bannerB.setControllerListener(view);
		view.bannerB.setAdView(view);
		view.bannerB.setBannerListener(new BannerBListener(view));
		view.addView(view.bannerA);
		view.addView(view.bannerB);
	}
	
	/**
	 * 轮播
	 * @name changeBanner
	 * @return void
	 */
	public final void changeBanner() {
		// Does nothing if autoRefresh is off or shownIndex is 0. From shownIndex 1, it shows B,
		// hides A, requests a new banner into the hidden A and starts B's timer, ending at 2.
		if (autoRefresh) {
			if (shownIndex == 1) {
				bannerB.setVisibility(View.VISIBLE);
				bannerA.setVisibility(View.GONE);
				bannerA.requestBanner();
				bannerB.startTimer();
				shownIndex = 2;
			} else if (shownIndex == 2) {
				bannerA.setVisibility(View.VISIBLE);
				bannerB.setVisibility(View.GONE);
				bannerB.requestBanner();
				bannerA.startTimer();
				shownIndex = 1;
			}
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		try {
			if (bannerB != null)
				bannerB.destroy();

			if (bannerA != null)
				bannerA.destroy();

			// Resetting to 0 makes later focus and visibility callbacks skip the destroyed
			// banners.
			this.shownIndex = 0;

			if (AdSettings.splashShowing) {
				SplashaActivity.closeSplash();
			}
		} catch (Exception e) {
			// 忽略销毁异常
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// While a splash is showing, the view stays invisible even when it has focus.
		if (hasWindowFocus && !AdSettings.splashShowing) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.INVISIBLE);
			if (shownIndex == 1) {
				bannerA.pauseTimer();
			} else if (shownIndex == 2) {
				bannerB.pauseTimer();
			}
		}
		
		super.onWindowFocusChanged(hasWindowFocus);
	}
	
  @Override
  protected void onWindowVisibilityChanged(int visibility) {  
      super.onWindowVisibilityChanged(visibility);  
  }
   
  @Override  
	protected void onVisibilityChanged(View changedView, int visibility){   
		super.onVisibilityChanged(changedView, visibility);
    // Visibility callbacks can arrive before createBanners runs, so nothing happens until both
    // banners exist.
    if (bannerA == null || bannerB == null) {
    	return;
    }
    
    if (visibility == View.VISIBLE && !AdSettings.splashShowing) {
    
    	if (shownIndex == 1) {
    		bannerA.resumeTimer();
    	} else if (shownIndex == 2) {
  		  bannerB.resumeTimer();
  	  }
    	
    	SharedPreferences prefs = context.getSharedPreferences("hodo_ck", Context.MODE_PRIVATE);
    	String adId = prefs.getString("adid", "");
    	long clickTime = prefs.getLong("time", 0);
    	// These defaults mean "no pending click": an empty id, time 0 and uploaded true, which all
    	// fail the check below.
    	boolean uploaded = prefs.getBoolean("isupload", true);
    	
    	if (adId.length() > 0 &&
    			clickTime > 0 
    			&& !uploaded && !AdSettings.stayTimeReporting) {
    	  // 上报滞留时间.
    		AdSettings.stayTimeReporting = true;
    		new StayTimeReporter(this, clickTime, adId, prefs).start();
    	}
    } else if (visibility == View.INVISIBLE) {
    	if (shownIndex == 1) {
    		bannerA.pauseTimer();
    	} else if (shownIndex == 2) {
  		  bannerB.pauseTimer();
  	  }
    } else if (visibility == View.GONE) {
    	if (shownIndex == 1) {
    		bannerA.pauseTimer();
    	} else if (shownIndex == 2) {
  		  bannerB.pauseTimer();
  	  }
    }
	}

	@Override
	public final void onAdShow() {
		if (!loading) {
			String param = adLoader.buildQuery();
			
			// Posted through the handler so AdRefreshHandler handles the load message on its
			// looper, not inline here.
			Message msg = new Message();
			msg.what = initMessage;
			handler.sendMessage(msg);	
		} else {
			onAdHide();
		}
	}

	@Override
	public final void onAdHide() {
		notifyError("init no ad banne!");
	}

	@Override
	public final void onAdStart() {
		setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAdStop() {
		setVisibility(View.INVISIBLE);
	}
	
	public final void hideBanner() {
		// Pauses the shown banner's timer before hiding the container; showBanner does the reverse
		// with resumeTimer.
		if (shownIndex == 1) {
			bannerA.pauseTimer();
		} else if (shownIndex == 2) {
			bannerB.pauseTimer();
		}

		setVisibility(View.GONE);
	}

	public final void showBanner() {
		if (shownIndex == 1) {
			bannerA.resumeTimer();
		} else if (shownIndex == 2) {
			bannerB.resumeTimer();
		}

		setVisibility(View.VISIBLE);
	}
	
}
