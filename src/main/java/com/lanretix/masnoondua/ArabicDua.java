/*
 * Builds, entirely in code, a page with a header image above a scrolling column in which each
 * dua's title text sits over its image. The rows come from the static DUAS table, while the
 * instance fields headerID and imageColumn choose the header and which image column is read. A
 * subclass can therefore change both in its constructor, which runs before onCreate. Title padding
 * is read from UIScheme when the page is built, so AndroKit.init must have filled it first, or
 * every title gets zero padding.
 */
package com.lanretix.masnoondua;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sileria.android.Tools;

/**
 * The page of the duas in Arabic
 */
public class ArabicDua extends Activity {
	// ---------------------------
	// Variable Declaration
	// ---------------------------
	/**
	 * One row a dua: its title, its Arabic image and its English image.
	 */
	static final int[][] DUAS = {
			{ R.string.before_slepping, R.drawable.duabeforesleeping, R.drawable.eng_duabeforesleeping },
			{ R.string.after_awakening, R.drawable.duaafterawakening, R.drawable.eng_duaafterawakening },
			{ R.string.learning, R.drawable.duaforlearning, R.drawable.eng_duaforlearning },
			{ R.string.get_rid_of_debt, R.drawable.duatogetridofdebt, R.drawable.eng_duatogetridofdebt },
			{ R.string.relieving_stress, R.drawable.duaforrelievingstress, R.drawable.eng_duaforrelievingstress },
			{ R.string.night_qadr, R.drawable.duaforthenightofqadr, R.drawable.eng_duaforthenightofqadr },
			{ R.string.new_clothing, R.drawable.duawhenwearingnewclothi, R.drawable.eng_duawhenwearingnewclothi },
			{ R.string.drinking_milk, R.drawable.duawhendrinkingmilk, R.drawable.eng_duawhendrinkingmilk },
			{ R.string.taqwa, R.drawable.duafortaqwa, R.drawable.eng_duafortaqwa },
			{ R.string.eating, R.drawable.duaaftereating, R.drawable.eng_duaaftereating },
			{ R.string.morning_evening, R.drawable.duaformorningandevening, R.drawable.eng_duaformorningandevening },
			{ R.string.entering_masjid, R.drawable.duaonenteringthemasjid, R.drawable.eng_duaonenteringthemasjid },
			{ R.string.looking_mirror, R.drawable.whenlookinginthemirror, R.drawable.eng_whenlookinginthemirror },
			{ R.string.fajar_maghrib, R.drawable.afterfajrandmaghribpray, R.drawable.eng_afterfajrandmaghribpray },
			{ R.string.protection_enemies, R.drawable.duaforprotectionfromene, R.drawable.eng_duaforprotectionfromene },
			{ R.string.fearing_enemy, R.drawable.duawhenfearingtheenemy, R.drawable.eng_duawhenfearingtheenemy },
			{ R.string.new_moon, R.drawable.duafornewmoon, R.drawable.eng_duafornewmoon },
			{ R.string.leaving_the_house, R.drawable.duawhenleavingthehouse, R.drawable.eng_duawhenleavingthehouse },
			{ R.string.having_nightmare, R.drawable.duaafterhavinganightmar, R.drawable.eng_duaafterhavinganightmar },
			{ R.string.chasht, R.drawable.afterchashtforenoonpra, R.drawable.eng_afterchashtforenoonpra },
			{ R.string.difficulity_sleeping, R.drawable.duafordifficultywhensle, R.drawable.eng_duafordifficultywhensle },
			{ R.string.some_thing_lost, R.drawable.duawhensomethingislost, R.drawable.eng_duawhensomethingislost },
			{ R.string.zam_zam, R.drawable.duadrinkingzamzamwater, R.drawable.eng_duadrinkingzamzamwater },
			{ R.string.when_any_difficulity, R.drawable.duawheninanydiifficulty, R.drawable.eng_duawheninanydiifficulty },
			{ R.string.wealth, R.drawable.duafortheprogressionof, R.drawable.eng_duafortheprogressionof },
			{ R.string.journeys, R.drawable.duaforjourneys, R.drawable.eng_duaforjourneys },
			{ R.string.tired_of_life, R.drawable.duawhentiredoflife, R.drawable.eng_duawhentiredoflife },
			{ R.string.dua_for_rain, R.drawable.duaforrain, R.drawable.eng_duaforrain },
			{ R.string.hidayat, R.drawable.duaforhidayat, R.drawable.eng_duaforhidayat },
			{ R.string.rain_exceed, R.drawable.duawhenrainexceedsthel, R.drawable.eng_duawhenrainexceedsthel },
	};
	// The header image and the column of DUAS that this page shows
	protected int headerID = R.drawable.masnoons_dua_header;
	/**
	 * Index into each DUAS row, 1 for the Arabic image or 2 for the English one; column 0 holds a
	 * string id, not a drawable, so it must not be chosen here.
	 */
	protected int imageColumn = 1;

	// -------------------
	// Variable Declaration Ends
	// -------------------

	/**
	 * Creates UI Components
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Tools creates every view below, bound to this activity as their Context.
		Tools tools = new Tools(this);

		// -------------------------------
		// Create Main Layout
		// -------------------------------
		LinearLayout mainLayout = new LinearLayout(this);
		// The background covers the whole page, behind both the header and the scrolling list.
		mainLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setGravity(Gravity.TOP);
		mainLayout.setLayoutParams(Tools.linearParam(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		// The header is added first, so it is child 0 of mainLayout and stays fixed above the
		// list; the tests find it by that index.
		mainLayout.addView(tools.newImage(headerID));

		// -------------------------------
		// Create the list of duas, each title above its image
		// -------------------------------
		LinearLayout childLayout = new LinearLayout(this);
		childLayout.setOrientation(LinearLayout.VERTICAL);
		// Each row adds two children in table order: its title at index 2i and its image at 2i+1.
		// The 30 rows give 60 children, the count DuaPageTest expects.
		for (int[] dua : DUAS) {
			TextView title = new TextView(this);
			// With an int argument, setText reads it as a string resource id, so column 0 must
			// hold R.string ids.
			title.setText(dua[0]);
			// The larger top padding (padding_more) separates each title from the image of the row
			// above.
			title.setPadding(UIScheme.padding, UIScheme.padding_more, UIScheme.padding, UIScheme.padding);
			childLayout.addView(title);
			// The image is taken from the column chosen by imageColumn, so the same loop serves
			// both languages.
			childLayout.addView(tools.newImage(dua[imageColumn]));
		}

		// Add Child Layout to Scroll Layout
		ScrollView scrollView = tools.newScroll(childLayout);
		mainLayout.addView(scrollView);

		// Set the view
		setContentView(mainLayout);
	}
}
