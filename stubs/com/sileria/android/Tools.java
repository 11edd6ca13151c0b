/*
 * Builds image, button and scroll views on its stored context, with no styling or layout
 * parameters.
 */
package com.sileria.android;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for the Sileria Android kit's Tools, which no registry serves: a small working
 * replacement holding only the members this app calls.
 */
public class Tools {
	private final Context context;

	public Tools(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public static LinearLayout.LayoutParams linearParam(int width, int height) {
		return new LinearLayout.LayoutParams(width, height);
	}

	/**
	 * Creates an image view showing the given drawable resource.
	 */
	public ImageView newImage(int resId) {
		ImageView image = new ImageView(context);
		image.setImageResource(resId);
		return image;
	}

	/**
	 * Creates a button with the given text; a click runs the action.
	 */
	public Button newButton(int textResId, View.OnClickListener action) {
		Button button = new Button(context);
		button.setText(textResId);
		button.setOnClickListener(action);
		return button;
	}

	/**
	 * Creates a scroll view holding the given view.
	 */
	public ScrollView newScroll(View view) {
		ScrollView scroll = new ScrollView(context);
		scroll.addView(view);
		return scroll;
	}
}
