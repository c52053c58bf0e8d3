/*
 * A ViewFlipper that holds an optional default view followed by one ChannlView per downloaded
 * channel, switched by horizontal flings. loadChannels starts ChannelListLoader, which fills
 * channels on a worker thread and then signals MmcViewHandler to add the banner views.
 * channelLoaded keeps one flag per added channel, in the same order. After each fling, the
 * displayed channel's showSeconds starts a LandingPageTimer.
 */
package com.velviria;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.kuad.CommandHandler;
import com.kuad.GlobalState;
import com.kuad.net.NetworkUtils;

import java.util.Vector;

public class MmcView extends ViewFlipper implements 
	GestureDetector.OnGestureListener, View.OnTouchListener {

	final Context context;
	static final int MSG_LOAD_CHANNELS = 9587;
	/**
	 * Written by the loader thread and read on the UI thread; null until a fetch succeeds.
	 */
	Vector<ChannelInfo> channels;
	/**
	 * One flag per channel view, indexed by child position minus one; recreated empty by
	 * loadChannels.
	 */
	Vector<Boolean> channelLoaded;
	Handler handler = new MmcViewHandler(this);

	public MmcView(Context context) {
		super(context);
		this.context = context;
        gestureDetector = new GestureDetector(this);
    	setOnTouchListener(this);
    	setLongClickable(true);
    	commandHandler = new CommandHandler(this.context);
	}

	public MmcView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
        gestureDetector = new GestureDetector(this);
    	setOnTouchListener(this);
    	setLongClickable(true);
    	commandHandler = new CommandHandler(this.context);
	}
	
	/**
	 * Must run before any fling reaches a channel child, because channelLoaded is created here and
	 * LandingPageTimer reads it.
	 */
	public final void loadChannels() {
		this.setBackgroundColor(Color.BLACK);
		GlobalState.mmcEnabled = true;
		channelLoaded = new Vector<Boolean>();
		
		// Without a network nothing is fetched, and only a view added through setDefaultView
		// remains.
		if (NetworkUtils.isNetworkAvailable(context)) {
			new ChannelListLoader(this).start();
		}
	}

	/**
	 * Inserts at position 0, so the default view is child 0 and the channel views appended later
	 * start at child 1. That offset is why channel lookups subtract one.
	 */
	public void setDefaultView(View v) {
		this.addView(v, 0);
	}

	private GestureDetector gestureDetector;
	CommandHandler commandHandler;

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A leftward swipe longer than 100 pixels and faster than 200 pixels per second shows the
		// next child; a move from x 300 to x 150 at 400 px/s flips forward.
		if (e1.getX() - e2.getX() > 100
				&& Math.abs(velocityX) > 200)
		{
	    	// The new child slides in from the right edge while the old one leaves to the left,
	    	// each over 500 ms.
	    	Animation in = new TranslateAnimation(
	    			Animation.RELATIVE_TO_PARENT, 1.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
	    	in.setDuration(500);
	    	in.setInterpolator(new AccelerateInterpolator());
	    	this.setInAnimation(in);
		    	
	    	Animation out = new TranslateAnimation(
	    			Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, -1.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
	    	out.setDuration(500);
	    	out.setInterpolator(new AccelerateInterpolator());
	    	this.setOutAnimation(out);
		    	
	    	showNext();
		} 
		else if (e2.getX() - e1.getX() > 100
				&& Math.abs(velocityX) > 200) {
			// Mirror of the forward case: the incoming child enters from the left and the outgoing
			// one exits to the right.
			Animation in = new TranslateAnimation(
	    			Animation.RELATIVE_TO_PARENT, -1.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
	    	in.setDuration(500);
	    	in.setInterpolator(new AccelerateInterpolator());
	    	this.setInAnimation(in);
		    	
	    	Animation out = new TranslateAnimation(
	    			Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 1.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
	    	out.setDuration(500);
	    	out.setInterpolator(new AccelerateInterpolator());
	    	this.setOutAnimation(out);
		    	
	    	showPrevious();
		}
		// Runs after every fling, including flings too short to flip, so the timer for the current
		// channel can start more than once.
		int child = this.getDisplayedChild();
    	
    	if (child > 0) {
    		// Child n maps to channel n - 1 because the default view sits at position 0.
    		int seconds = channels.elementAt(child - 1).showSeconds;
    		String url = channels.elementAt(child - 1).landingUrl;
    		// A negative openSec disables the timer; zero opens the landing page almost at once,
    		// since the flag was just reset to false.
    		if (seconds >= 0) {
	    		new LandingPageTimer(this, child, seconds, url).start();
    		}
    	}
    	
		return false;
	}

	/**
	 * Feeds every touch to the detector first; if the detector consumes the event, the children
	 * never see it.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (gestureDetector == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
}
