/*
 * Hosts the donation screen and passes each activity result to the billing helper of the fragment
 * declared in its layout. The base activity sees a result only when there is no fragment, the
 * fragment has no helper, or the helper does not consume the result.
 */
package com.drameto.TaiwanZipCode.activity;

import android.content.Intent;
import android.os.Bundle;

import com.drameto.TaiwanZipCode.BaseSherlockFragmentActivity;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.fragment.DonateFragment;

public class DonateActivity extends BaseSherlockFragmentActivity
{
    private DonateFragment donateFragment;    


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The null checks run before handleActivityResult, so a result that arrives with no
        // fragment or helper falls through to the base class; a true return means the helper
        // consumed it.
        if (this.donateFragment==null || this.donateFragment.billingHelper == null
        || !this.donateFragment.billingHelper.handleActivityResult(requestCode, resultCode, data)){ 
            super.onActivityResult(requestCode, resultCode, data);
        }                    
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);      

        setContentView(LayoutRes.activity_donate);
    	this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    	
        // The lookup needs setContentView to have run first, because the fragment is declared in
        // the layout.
        donateFragment = (DonateFragment) getSupportFragmentManager().findFragmentById(ViewIds.donate_fragment); 
        Bundle bundle = this.getIntent().getExtras();
    }        

}
