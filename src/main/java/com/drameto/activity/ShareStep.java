/*
 * Progress of the Facebook share flow; only POST_PHOTO is checked, to resume an upload.
 */
package com.drameto.activity;

enum ShareStep {

	NONE, LOGIN, POST_PHOTO, POST_STATUS_UPDATE

}
