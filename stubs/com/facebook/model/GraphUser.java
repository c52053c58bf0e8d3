/*
 * Stand-in for the Facebook Android SDK 3.x GraphUser: the signed-in user's profile. Nothing here
 * ever makes one, since no one can sign in.
 */
package com.facebook.model;

public interface GraphUser {

	/**
	 * Only the two name getters are here, while the SDK's GraphUser also has getId, getName and
	 * more.
	 */
	String getFirstName();

	String getLastName();

}
