/*
 * Reuses the Arabic page, switching to the English header and image column 2 before onCreate runs.
 */
package com.lanretix.masnoondua;

/**
 * The page of the duas in English: the Arabic page with the English header and images
 */
public class EnglishDua extends ArabicDua {

	public EnglishDua() {
		headerID = R.drawable.masnoonsduaeng;
		imageColumn = 2;
	}
}
