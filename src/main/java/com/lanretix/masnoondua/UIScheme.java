/*
 * Shared static pixel sizes, which read 0 until AndroKit.init writes them.
 */
package com.lanretix.masnoondua;

/**
 * UI sizes in pixels, set by AndroKit.init
 */
public class UIScheme {
	public static int padding;
	public static int padding_more;
	public static int padding_xtra;
}
