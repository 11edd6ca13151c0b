/*
 * Robolectric tests that start each dua page and walk its view tree, checking the header image and
 * every title and image against a separate list of resource entry names. ROWS is one flat list
 * used for both languages: the English page is checked with the same drawable names plus an "eng_"
 * prefix. assertPage reaches the views by child index, so it depends on the order in which
 * ArabicDua adds them.
 */
package com.lanretix.masnoondua;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuaPageTest {
	// The table of ../shared/DUAS.md: title string, Arabic image
	private static final String[] ROWS = ("before_slepping duabeforesleeping after_awakening duaafterawakening "
			+ "learning duaforlearning get_rid_of_debt duatogetridofdebt relieving_stress duaforrelievingstress "
			+ "night_qadr duaforthenightofqadr new_clothing duawhenwearingnewclothi drinking_milk duawhendrinkingmilk "
			+ "taqwa duafortaqwa eating duaaftereating morning_evening duaformorningandevening "
			+ "entering_masjid duaonenteringthemasjid looking_mirror whenlookinginthemirror "
			+ "fajar_maghrib afterfajrandmaghribpray protection_enemies duaforprotectionfromene "
			+ "fearing_enemy duawhenfearingtheenemy new_moon duafornewmoon leaving_the_house duawhenleavingthehouse "
			+ "having_nightmare duaafterhavinganightmar chasht afterchashtforenoonpra "
			+ "difficulity_sleeping duafordifficultywhensle some_thing_lost duawhensomethingislost "
			+ "zam_zam duadrinkingzamzamwater when_any_difficulity duawheninanydiifficulty "
			+ "wealth duafortheprogressionof journeys duaforjourneys tired_of_life duawhentiredoflife "
			+ "dua_for_rain duaforrain hidayat duaforhidayat rain_exceed duawhenrainexceedsthel").split(" ");

	private static void assertPage(Activity page, int header, String imagePrefix) {
		Resources res = page.getResources();
		// android.R.id.content is the frame that setContentView fills, and its child 0 is the
		// page's mainLayout.
		LinearLayout main = (LinearLayout) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(header, MenuPageTest.resId((ImageView) main.getChildAt(0)));
		LinearLayout list = (LinearLayout) ((ScrollView) main.getChildAt(1)).getChildAt(0);
		// Two children per dua, so the list's child count must equal the length of ROWS.
		assertEquals(ROWS.length, list.getChildCount());
		for (int i = 0; i < ROWS.length; i += 2) {
			String title = ((TextView) list.getChildAt(i)).getText().toString();
			// The expected title is looked up by entry name, so the check compares the shown text
			// itself, in the order ROWS gives.
			assertEquals(res.getString(res.getIdentifier(ROWS[i], "string", page.getPackageName())), title);
			int image = MenuPageTest.resId((ImageView) list.getChildAt(i + 1));
			// The title text is passed as the failure message, naming the dua whose image is
			// wrong; for example, the English page expects eng_duaforrain for the dua_for_rain
			// row.
			assertEquals(title, imagePrefix + ROWS[i + 1], res.getResourceEntryName(image));
		}
	}

	@Test
	public void arabicPageShowsTheDuasInArabic() {
		assertPage(Robolectric.setupActivity(ArabicDua.class), R.drawable.masnoons_dua_header, "");
	}

	@Test
	public void englishPageShowsTheDuasInEnglish() {
		assertPage(Robolectric.setupActivity(EnglishDua.class), R.drawable.masnoonsduaeng, "eng_");
	}
}
