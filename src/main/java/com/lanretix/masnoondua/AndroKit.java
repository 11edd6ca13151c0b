/*
 * Copies the three padding sizes from the app's dimen resources, as whole pixels, into UIScheme's
 * static fields; until this runs they stay 0.
 */
package com.lanretix.masnoondua;

import android.content.Context;
import android.content.res.Resources;

public class AndroKit {

	/**
	 * Initializes the UI values of the app from its dimen resources
	 */
	public static void init(Context context) {
		Resources res = context.getResources();
		UIScheme.padding = res.getDimensionPixelSize(R.dimen.padding);
		UIScheme.padding_more = res.getDimensionPixelSize(R.dimen.padding_more);
		UIScheme.padding_xtra = res.getDimensionPixelSize(R.dimen.padding_xtra);
	}
}
