/*
 * Runs a named public no-argument method of its target on each click.
 */
package com.sileria.android;

import android.view.View;

/**
 * Stand-in for the Sileria Android kit's ReflectiveAction, which no registry serves: on a click it
 * calls the named public method, without arguments, on its target.
 */
public class ReflectiveAction implements View.OnClickListener {
	private final Object target;
	private final String methodName;

	public ReflectiveAction(Object target, String methodName) {
		this.target = target;
		this.methodName = methodName;
	}

	public void onClick(View view) {
		try {
			target.getClass().getMethod(methodName).invoke(target);
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot run " + methodName, e);
		}
	}
}
