/*
 * Gives a button a background that changes with its press and focus state, drawn from two drawable
 * resources.
 */
package com.lanretix.masnoondua;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

public class Helper {

	/**
	 * Turns the button into an image button: the active image while it is pressed or focused,
	 * the inactive image otherwise
	 */
	public static Button setImageButtonProperty(Button button, Resources res, int inactiveID, int activeID) {
		Drawable active = res.getDrawable(activeID);
		StateListDrawable states = new StateListDrawable();
		// StateListDrawable uses the first entry whose states match, and the empty set matches
		// every state, so it must be added last or the active image would never show.
		states.addState(new int[] { android.R.attr.state_pressed }, active);
		states.addState(new int[] { android.R.attr.state_focused }, active);
		states.addState(new int[] {}, res.getDrawable(inactiveID));
		button.setBackgroundDrawable(states);
		return button;
	}
}
