/*
 * Empty marker interface with no methods, so implementers take on no obligations.
 */
package com.drameto.TaiwanZipCode.fragment;

public interface AdBannerCallback {
}
