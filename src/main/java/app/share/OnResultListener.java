/*
 * Receives dialog results as request code, Activity result code and optional data.
 */
package app.share;

public interface OnResultListener
{
	void onResult(int requestCode, int resultCode, Object data);
}
