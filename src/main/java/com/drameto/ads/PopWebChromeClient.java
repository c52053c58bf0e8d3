/*
 * Replaces the WebView's JavaScript alert, confirm and prompt boxes and its geolocation prompt
 * with native dialogs. Each dialog passes its answer back through the JsResult or permission
 * callback the WebView supplies, using the small listener classes that hold that result. The
 * JavaScript handlers return true to tell the WebView the dialog is handled here. The context
 * given at construction is used only for the geolocation prompt.
 */
package com.drameto.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

public final class PopWebChromeClient extends WebChromeClient {
	private final Context context;

	public PopWebChromeClient() {
		this(null);
	}

	public PopWebChromeClient(Context context) {
		this.context = context;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
		// 設定對話框結構
		builder.setMessage(message).setPositiveButton("確定", null);
		// 對話框顯示時攔截所有按鍵
		builder.setOnKeyListener(new AlertKeyListener(this));

		// 不允許此dialog被取消
		builder.setCancelable(false);
		// 創建並顯示dialog
		AlertDialog dialog = builder.create();
		dialog.show();
		// Confirmed right after show, so the page's script resumes without waiting for the
		// dialog's button.
		result.confirm();
		return true;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message,
			final JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
		builder.setMessage(message)
				.setPositiveButton("確定", new JsConfirmClickListener(this,result))
				.setNeutralButton("取消", new JsCancelClickListener(this,result));
		// 對話框被取消時cancel結果
		builder.setOnCancelListener(new JsCancelListener(this,result));

		// 對話框顯示時攔截所有按鍵
		builder.setOnKeyListener(new JsConfirmKeyListener(this));

		AlertDialog dialog = builder.create();
		// The result stays pending until a button or a cancellation settles it.
		dialog.show();
		return true;
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, final JsPromptResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
		builder.setMessage(message);
		final EditText input = new EditText(view.getContext());
		input.setSingleLine();
		input.setText(defaultValue);

		builder.setView(input)
				.setPositiveButton("確定", new JsPromptConfirmClickListener(this,result,input))
				.setNeutralButton("取消", new JsPromptCancelClickListener(this,result));
		// 對話框顯示時攔截返回鍵
		builder.setOnKeyListener(new JsPromptKeyListener(this));

		AlertDialog dialog = builder.create();
		dialog.show();
		return true;

	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(final String origin,
			final GeolocationPermissions.Callback callback) {
		// Answers are not stored, so the WebView asks again on each later request.
		final boolean remember = false;
		// Without a context no dialog can be built, so access is denied at once; the no-argument
		// constructor leads here.
		if (context == null) {
			callback.invoke(origin, false, remember);
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(origin + " 要求取得您的位置資訊")
				.setPositiveButton("確定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, true, remember);
					}
				})
				.setNeutralButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, false, remember);
					}
				});
		// Not cancellable, so the callback is answered through one of the two buttons.
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
	}


}
