/*
 * Runs the menu page under Robolectric with native graphics, draws its whole window into a bitmap
 * and writes that bitmap out as a PNG file.
 */
package com.lanretix.masnoondua;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, and saves the menu page as target/menu.png.
 * Not a test: run it with mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		MenuPage page = Robolectric.buildActivity(MenuPage.class).setup().get();
		View decor = page.getWindow().getDecorView();
		// The bitmap takes the size the decor view was given during setup, and ARGB_8888 keeps
		// full colour and alpha.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist
		// or FileOutputStream throws.
		try (OutputStream out = new FileOutputStream("target/menu.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
