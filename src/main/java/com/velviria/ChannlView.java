package com.velviria;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.kuad.CommandHandler;

public class ChannlView extends WebView {
	
	int height;
	int width;
	CommandHandler commandHandler;
	/**
	 * Message codes read by ChannlViewHandler; MSG_RESERVED has no case there.
	 */
	static final int MSG_SHOW = 9527;
	static final int MSG_HIDE = 9528;
	static final int MSG_RESERVED = 9529;
	
	private int bannerType;
	public static int defaultBannerType = 0;
	
	Handler handler = new ChannlViewHandler(this);
	
	Context context;
	
	public ChannlView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public ChannlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public ChannlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}
	
	public int getBannerType() {
		return bannerType;
	}

	private void init() {
		
		commandHandler = new CommandHandler(context);
		
		this.setBackgroundColor(Color.BLACK);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Scaled by screen density: at density 1.5 the view is 480 by 72 pixels.
		width = (int)(320*dm.density);
		height = (int)(48*dm.density);
        
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.gravity = android.view.Gravity.CENTER;
        this.setLayoutParams(lp);
        
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setPluginsEnabled(true);
        this.getSettings().setSupportZoom(false);
        this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.setWebViewClient(new ChannlWebViewClient(this));
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
	}
}
