/*
 * Screen for buying the single product whose id is read from resources. onCreateView shows a
 * loading layout, and onStart creates a BillingHelper and starts its setup with a
 * BillingCheckListener. The inventory and purchase listeners are built in the constructor and each
 * holds this fragment. The static helpers queryInventory and launchPurchase read productId,
 * billingHelper and activity from the fragment passed in, so onAttach and onStart must run before
 * them. onDestroy disposes the helper.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

import com.drameto.TaiwanZipCode.AppConfig;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.StringRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.billing.BillingHelper;
import com.drameto.billing.InventoryListener;
import com.drameto.billing.PurchaseListener;
import com.drameto.billing.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public class AdUnlockFragment extends SherlockFragment {

	LinearLayout loadingLayout;
	LinearLayout purchaseLayout;
	TextView purchaseTitle;
	TextView purchaseDescription;
	Button purchaseButton;

	String productId;

	/**
	 * Set in onAttach; launchPurchase passes it to the purchase flow and finishes it on failure.
	 */
	Activity activity = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(LayoutRes.fragment_adunlock, null);

		loadingLayout = (LinearLayout) rootView
				.findViewById(ViewIds.layout_loading);
		purchaseLayout = (LinearLayout) rootView
				.findViewById(ViewIds.layout_purchase);
		purchaseTitle = (TextView) purchaseLayout
				.findViewById(ViewIds.purchase_title);
		purchaseDescription = (TextView) purchaseLayout
				.findViewById(ViewIds.purchase_description);
		purchaseButton = (Button) purchaseLayout
				.findViewById(ViewIds.purchase_button);

		// The button is labelled OK with a FinishActivityClickListener, then hidden.
		purchaseButton.setOnClickListener(new FinishActivityClickListener(this));
		purchaseButton.setText("OK");
		purchaseButton.setVisibility(Button.GONE);
		
		// Only the loading layout is visible after the view is built.
		loadingLayout.setVisibility(LinearLayout.VISIBLE);
		purchaseLayout.setVisibility(LinearLayout.GONE);
		
		
		return rootView;
	}

	@Override
	public void onDestroy() {
		// billingHelper is null if onStart never ran. Clearing it after dispose means a later call
		// does not dispose it again.
		if (!(billingHelper == null))
			billingHelper.dispose();
		billingHelper = null;

		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();

		// getResources needs an attached fragment, which is why the id is read here and not in the
		// constructor.
		productId = getResources().getString(StringRes.adunlock_forever);

		/* initialize billing */
		billingHelper = new BillingHelper(activity, getResources().getString(StringRes.ApplicationLicensePublicKey_Free));
		// Debug logging of billing is turned on exactly when AppConfig.adsEnabled is true.
		billingHelper.enableDebugLogging(AppConfig.adsEnabled);
		billingHelper.startSetup(new BillingCheckListener(this));
	}

	/**
	 * The query asks for a list of one SKU, productId, and sends the results to queryListener.
	 * billingHelper must already exist.
	 */
	static void queryInventory(AdUnlockFragment fragment) {
		List<String> skuList = new ArrayList<String>();
		skuList.add(fragment.productId);
		fragment.billingHelper.queryInventoryAsync(true, skuList, fragment.queryListener);
	}

	static void launchPurchase(AdUnlockFragment fragment) {
		// Any exception shows a long toast and finishes the hosting activity.
		try {
			// 10001 is the request code handed to the purchase flow
			fragment.billingHelper.launchPurchaseFlow(fragment.activity, fragment.productId, 10001, fragment.purchaseListener);
		} catch (Exception e) {
			Toast.makeText(fragment.activity,
					"Google Play 的 InAppBilling功能發生錯誤，請重新執行",
					Toast.LENGTH_LONG).show();
			fragment.activity.finish();
		}
	}

	/* instance variables */
	InventoryListener queryListener;
	PurchaseListener purchaseListener;

	public BillingHelper billingHelper;

	SkuDetails inventoryResult;

	private View rootView;

	/**
	 * Both listeners are created once per instance and keep a reference to this fragment.
	 */
	public AdUnlockFragment() {
		super();

		queryListener = new AdUnlockInventoryListener(this);
		purchaseListener = new AdUnlockPurchaseListener(this); 
	}
}
