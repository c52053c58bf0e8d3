/*
 * URL is the only value, so every house ad's tap opens a link.
 */
package com.drameto.ads.local;

/**
 * What a tap on a house ad does.
 */
public enum LocalAdActionType {
	URL
}
