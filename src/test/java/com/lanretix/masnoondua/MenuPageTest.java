/*
 * Robolectric tests of MenuPage, checked through its view tree, dialogs, options menu and key
 * handling. start builds the activity through setup, so its create, start and resume steps have
 * run before any check. mainLayout and button reach views by fixed child index: the header is at 0
 * and a ScrollView at 1. That ScrollView holds a layout whose first child is the row of buttons
 * and whose second is the logo. resId is shared with DuaPageTest to read which drawable resource
 * an ImageView was given.
 */
package com.lanretix.masnoondua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuPageTest {

	private static MenuPage start() {
		return Robolectric.buildActivity(MenuPage.class).setup().get();
	}

	private static LinearLayout mainLayout(MenuPage page) {
		return (LinearLayout) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static Button button(MenuPage page, int index) {
		LinearLayout child = (LinearLayout) ((ScrollView) mainLayout(page).getChildAt(1)).getChildAt(0);
		return (Button) ((LinearLayout) child.getChildAt(0)).getChildAt(index);
	}

	static int resId(ImageView image) {
		// getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void menuPageShowsHeaderButtonsAndLogo() {
		MenuPage page = start();
		LinearLayout main = mainLayout(page);
		assertEquals(R.drawable.bg, shadowOf(main.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.masnon_dua_text, resId((ImageView) main.getChildAt(0)));
		LinearLayout child = (LinearLayout) ((ScrollView) main.getChildAt(1)).getChildAt(0);
		assertEquals(R.drawable.vectra_logo, resId((ImageView) child.getChildAt(1)));

		Button arabic = button(page, 0);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arabic.getLayoutParams();
		// Margins are compared with the dimen values resolved to pixels, so the check holds at any
		// screen density.
		assertEquals(page.getResources().getDimensionPixelSize(R.dimen.padding_more), params.leftMargin);
		assertEquals(page.getResources().getDimensionPixelSize(R.dimen.padding_xtra), params.bottomMargin);
		// getCurrent gives the drawable that the state list picked for the present state; while
		// the button is unpressed, that is the inactive image.
		assertEquals(R.drawable.arabic_btn_inactive, shadowOf(arabic.getBackground().getCurrent()).getCreatedFromResId());
		// Pressing the button changes its state, so the state list now picks the active image.
		arabic.setPressed(true);
		assertEquals(R.drawable.arabic_btn_active, shadowOf(arabic.getBackground().getCurrent()).getCreatedFromResId());
		assertEquals(R.drawable.english_btn_inactive, shadowOf(button(page, 1).getBackground().getCurrent()).getCreatedFromResId());
	}

	@Test
	public void destroyedPageIsNotKeptAsInstance() {
		ActivityController<MenuPage> controller = Robolectric.buildActivity(MenuPage.class).setup();
		controller.destroy();
		// Once the page is destroyed, MenuPage.getInstance must no longer return it.
		assertNotSame(controller.get(), MenuPage.getInstance());
	}

	@Test
	public void otherScreenShowsCompatibilityNotice() {
		// Under the default qualifiers a compatibility notice is expected on start; only the 320
		// by 480 mdpi screen in the next test shows none.
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		ShadowAlertDialog notice = shadowOf(dialog);
		assertEquals(dialog.getContext().getString(R.string.compatibility), notice.getTitle().toString());
		assertEquals(dialog.getContext().getString(R.string.compatibility_mesage), notice.getMessage().toString());
		// The neutral button's click posts the dismissal to the main looper, and idling the looper
		// runs it before the check.
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-mdpi")
	public void screenOf320x480ShowsNoNotice() {
		MenuPage page = start();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(R.drawable.masnon_dua_text, resId((ImageView) mainLayout(page).getChildAt(0)));
	}

	@Test
	public void arabicButtonOpensArabicPage() {
		MenuPage page = start();
		button(page, 0).performClick();
		assertEquals(ArabicDua.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void englishButtonOpensEnglishPage() {
		MenuPage page = start();
		button(page, 1).performClick();
		assertEquals(EnglishDua.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutItemShowsAboutDialog() {
		MenuPage page = start();
		// Options item id 2 is expected to be the About entry.
		MenuItem about = shadowOf(page).getOptionsMenu().findItem(2);
		assertEquals("About", about.getTitle().toString());
		// A true return marks the item as handled by the page.
		assertTrue(page.onOptionsItemSelected(about));
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(page.getString(R.string.about), dialog.getTitle().toString());
		assertEquals(page.getString(R.string.about_message), dialog.getMessage().toString());
	}

	@Test
	@SuppressWarnings("removal")
	public void backEndsTheApp() {
		MenuPage page = start();
		// The back key is expected to call System.exit, so a SecurityManager intercepts the call
		// and keeps the test JVM alive.
		SecurityManager before = System.getSecurityManager();
		// Holds -1 if exit is never called, which then fails the status assertion.
		int[] status = { -1 };
		// The empty checkPermission lets every other permission pass; only checkExit records the
		// status and throws, which stops the exit.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}
		});
		// The SecurityException from checkExit is caught here, and the finally block restores the
		// previous manager even if some other exception escapes.
		try {
			page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
		catch (SecurityException expected) {
		}
		finally {
			System.setSecurityManager(before);
		}
		// The page must both request exit status 0 and be finishing.
		assertEquals(0, status[0]);
		assertTrue(page.isFinishing());
	}
}
