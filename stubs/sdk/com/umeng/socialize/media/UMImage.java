// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): an image from the app's resources.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
	public final int resId;

	public UMImage(Context context, int resId) {
		// Only the resource id is kept and the context is ignored, unlike the SDK's UMImage, which
		// loads the image through it.
		this.resId = resId;
	}
}
