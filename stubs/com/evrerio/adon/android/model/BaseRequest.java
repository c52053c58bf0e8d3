/* Stand-in for the AdOn SDK's request base class. AdRequest extends it; nothing of it is called. */
package com.evrerio.adon.android.model;

public class BaseRequest {
}
