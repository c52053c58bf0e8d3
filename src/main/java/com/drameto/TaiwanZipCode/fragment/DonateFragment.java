/*
 * Donation screen. onStart creates a BillingHelper and starts setup with a DonateSetupListener.
 * queryInventory asks for every SKU listed in the donate_ids array resource. launchPurchase buys a
 * given SKU, and consumePurchase consumes a purchase. These static helpers read billingHelper,
 * activity and the listeners from the fragment passed in, so onAttach and onStart must run first.
 * The view opens with the loading layout shown and the donate layout hidden, and onDestroy
 * disposes the helper.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

import com.drameto.TaiwanZipCode.AppConfig;
import com.drameto.TaiwanZipCode.ArrayRes;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.StringRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.billing.BillingHelper;
import com.drameto.billing.InventoryListener;
import com.drameto.billing.Purchase;
import com.drameto.billing.PurchaseListener;
import com.drameto.billing.SkuDetails;

import java.util.Arrays;

public class DonateFragment extends SherlockFragment {

	Activity activity;

	static void consumePurchase(DonateFragment fragment, Purchase purchase) {
		// Consumes asynchronously; DonateConsumeDialogListener receives the result.
		fragment.billingHelper.consumeAsync(purchase, new DonateConsumeDialogListener(fragment));
	}

	/**
	 * Any exception shows a long toast and finishes the hosting activity.
	 */
	static void launchPurchase(DonateFragment fragment, String sku) {
		try {
			// 10001 is the request code handed to the purchase flow
			fragment.billingHelper.launchPurchaseFlow(fragment.activity, sku, 10001, fragment.purchaseListener);
		} catch (Exception e) {
			Toast.makeText(fragment.activity,
					"Google Play 的 InAppBilling功能發生錯誤，請重新執行",
					Toast.LENGTH_LONG).show();
			fragment.activity.finish();
		}
	}

	static void queryInventory(DonateFragment fragment) {
		// Arrays.asList wraps the resource array as a fixed-size list, so each id in donate_ids is
		// queried in a single call.
		fragment.billingHelper.queryInventoryAsync(true,
				Arrays.asList(fragment.getResources().getStringArray(ArrayRes.donate_ids)),
				fragment.queryListener);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(LayoutRes.fragment_donate, null);

		loadingLayout = (LinearLayout) rootView.findViewById(ViewIds.layout_loading);
		donateLayout = (LinearLayout) rootView.findViewById(ViewIds.layout_donate);
		donateList = (ListView) rootView.findViewById(ViewIds.listview_donate);

		// Both views are searched inside loadingLayout, so they must be its children in the
		// layout.
		loadingText = (TextView) loadingLayout.findViewById(ViewIds.textview_loading);
		progressBar = (ProgressBar) loadingLayout.findViewById(ViewIds.progressBar);

		loadingLayout.setVisibility(LinearLayout.VISIBLE);
		donateLayout.setVisibility(LinearLayout.GONE);

		return rootView;
	}

	@Override
	public void onDestroy() {
		// Null when onStart never ran. Clearing it after dispose keeps a second onDestroy from
		// disposing twice.
		if (!(billingHelper == null))
			billingHelper.dispose();
		billingHelper = null;

		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();

		// The helper is rebuilt on every onStart.
		billingHelper = new BillingHelper(activity, getResources().getString(StringRes.ApplicationLicensePublicKey_Free));
		billingHelper.enableDebugLogging(AppConfig.adsEnabled);
		billingHelper.startSetup(new DonateSetupListener(this));
	}

	LinearLayout loadingLayout;
	LinearLayout donateLayout;

	TextView loadingText;
	ProgressBar progressBar;

	ListView donateList;

	/* instance variables */
	InventoryListener queryListener;
	PurchaseListener purchaseListener;

	public BillingHelper billingHelper;

	SkuDetails inventoryResult;

	private View rootView;

	/**
	 * The listeners are created once per instance and each keeps this fragment.
	 */
	public DonateFragment() {
		super();

		queryListener = new DonateInventoryListener(this);
		purchaseListener = new DonatePurchaseListener(this); 
	}
}
