package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class MailtoWebViewClient extends WebViewClient {
	/**
	 * Held weakly so this client does not keep the activity alive.
	 */
	public final WeakReference<Activity> activityRef;

	public MailtoWebViewClient(Activity activity) {
		activityRef = new WeakReference<>(activity);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("mailto:")) {
			Activity activity = activityRef.get();
			// If the activity is gone, the mailto link is dropped without any action.
			if (activity != null) {
				MailTo mt = MailTo.parse(url);
				try {
					Uri uri = Uri.parse(url);
					Intent i = new Intent(Intent.ACTION_SENDTO, uri);
					i.putExtra(Intent.EXTRA_CC, mt.getCc());
					i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
					i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
					activity.startActivity(i);
				} catch (Exception ignore) {
					// failures to start the mail activity are ignored
				}
			}
		}
		// A mailto link is handled here; the WebView loads any other link itself.
		return url.startsWith("mailto:");
	}
}
