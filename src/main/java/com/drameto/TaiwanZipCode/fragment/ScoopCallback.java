/*
 * Declares no methods; ScoopItemClickListener only checks ScoopFragment's instance for null.
 */
package com.drameto.TaiwanZipCode.fragment;

public interface ScoopCallback {
}
