/*
 * Click handler that finishes the activity stored in the given AdUnlockFragment, closing that
 * screen.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

final class FinishActivityClickListener implements View.OnClickListener {
	final AdUnlockFragment fragment;

	FinishActivityClickListener(AdUnlockFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {	
		fragment.activity.finish();		    	   		
	}
}
