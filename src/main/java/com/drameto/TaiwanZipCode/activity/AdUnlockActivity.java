/*
 * Hosts the ad-unlock screen and passes each activity result to the billing helper of the fragment
 * declared in its layout. The base activity sees a result only when there is no fragment, the
 * fragment has no helper, or the helper does not consume the result.
 */
package com.drameto.TaiwanZipCode.activity;

import android.content.Intent;
import android.os.Bundle;

import com.drameto.TaiwanZipCode.BaseSherlockFragmentActivity;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.fragment.AdUnlockFragment;

public class AdUnlockActivity extends BaseSherlockFragmentActivity
{
    private AdUnlockFragment adUnlockFragment;    


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // handleActivityResult returning true means the helper consumed the result. The null
        // checks run first, so a result that arrives before the fragment or its helper exists
        // falls through to the base class instead of throwing.
        if (this.adUnlockFragment==null || this.adUnlockFragment.billingHelper == null
        || !this.adUnlockFragment.billingHelper.handleActivityResult(requestCode, resultCode, data)){ 
            super.onActivityResult(requestCode, resultCode, data);
        }                    
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);      

        setContentView(LayoutRes.activity_adunlock);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is declared in the layout, so it can only be found after setContentView.
        adUnlockFragment = (AdUnlockFragment) getSupportFragmentManager().findFragmentById(ViewIds.adunlock_fragment); 
        Bundle bundle = getIntent().getExtras();
    }        

}
