/*
 * Forwards WebView loading progress to a ProgressListener, reporting the page title instead of a
 * number once loading reaches 100.
 */
package io.galvafen.movie.ui.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressWebChromeClient extends WebChromeClient {

	public ProgressWebChromeClient(ProgressListener listener) {
		this.listener = listener;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// At 100 onProgress is never called, so listeners see completion only through
		// onTitleChanged.
		if (newProgress == 100) {
			listener.onTitleChanged(view.getTitle());
		} else {
			listener.onProgress(newProgress);
		}
		super.onProgressChanged(view, newProgress);
	}

	private ProgressListener listener;

	public interface ProgressListener {
		void onProgress(int newProgress);

		void onTitleChanged(String title);
	}
}
