/*
 * Text watcher shared by the lane, alley, number, floor and room fields of ScoopFragment; each
 * change re-renders the selected row.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class AddressTextWatcher implements TextWatcher {
	final ScoopFragment fragment;

	AddressTextWatcher(ScoopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable s) { 
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) { 
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {    	
		// selectedAddress stays null until a search or row click sets it, and showAddress does
		// nothing with null.
		fragment.showAddress(fragment.selectedAddress);
    }
}
