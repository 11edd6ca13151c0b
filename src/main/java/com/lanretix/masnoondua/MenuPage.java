package com.lanretix.masnoondua;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater.Factory;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;

import com.sileria.android.ReflectiveAction;
import com.sileria.android.Tools;

public class MenuPage extends Activity {
	// ---------------------------
	// Variable Declaration
	// ---------------------------
	private Tools tools;
	private Context context;
	private Button btn[];
	private static MenuPage m_instance = null;
	private int languageID;
	private int width;
	private int height;
	private Integer[] imageInActive = { R.drawable.arabic_btn_inactive,
			R.drawable.english_btn_inactive };
	private Integer[] imageActive = { R.drawable.arabic_btn_active,
			R.drawable.english_btn_active };
	/**
	 * These names must match the public methods evArabic and evEnglish. Index i pairs with
	 * imageInActive[i] and imageActive[i].
	 */
	private String[] btnAction = { "evArabic", "evEnglish", };
	private static final int NEW_MENU_ID =2;
	private MenuItem aboutItem;

	// -------------------
	// Variable Declaration Ends
	// -------------------

	public MenuPage() {
		// Each framework-created activity overwrites the shared instance, so getInstance returns
		// the most recently constructed MenuPage until onDestroy clears it.
		m_instance = this;
	}

	/**
	 * The fallback only runs the constructor, never onCreate, so such an instance has width and
	 * height of 0 and no context.
	 */
	public static MenuPage getInstance() {
		// Get Instance
		if (m_instance == null)
			m_instance = new MenuPage();

		return m_instance;
	}
	/**
	 * Creates UI Components
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window w = getWindow();
		w.setWindowAnimations(android.R.style.Animation_Toast);

		// Initialize Android Kit
		AndroKit.init(getApplicationContext());
		tools = new Tools(this);
		
		// Set the context
		getInstance().setContext(tools.getContext());
		// Set the default UI inorder to use throughtout other classes
		languageID = R.drawable.masnon_dua_text;

		// Find Height and Width of the Screen
		DisplayMetrics metrics = new DisplayMetrics();

		// Determines display information, such as the screen density and real
		// height and width in pixels.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// These must be read before checkScreenCompatibility and createUI, which both depend on
		// the pixel size.
		height = metrics.heightPixels;
		width = metrics.widthPixels;

		// Check whether the app is compatible for the screen resolution. If
		// yes continue else display an alert to notify the user about that.
		checkScreenCompatibility();
		
		// Start creating UI
		createUI();
	}

	/**
	 * Releases the shared instance, so a destroyed page is not kept
	 */
	@Override
	protected void onDestroy() {
		if (m_instance == this)
			m_instance = null;
		super.onDestroy();
	}

	/**
	 * Checks for the screen compatibility. Only a 320x480 resolution is
	 * treated as supported; any other resolution shows a notice to the user.
	 */
	private void checkScreenCompatibility() {
		// Only an exact portrait match passes. A 480x320 landscape report, or any other density,
		// shows the notice, but the UI is still built.
		if (width == 320 && height == 480)
			;
		else {
			// Display message about the incompatibility
			showMessage(R.string.compatibility,R.string.compatibility_mesage);
		}
	}

	/**
	 * Creates the UI elements for MenuPage
	 */
	public void createUI() {
		// -------------------------------
		// Create Main Layout
		// -------------------------------
		LinearLayout mainLayout = new LinearLayout(this);
		mainLayout.setBackgroundDrawable(tools.getContext().getResources()
				.getDrawable(R.drawable.bg));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setGravity(Gravity.TOP);
		LayoutParams layoutParams = Tools.linearParam(
								LayoutParams.FILL_PARENT,
								LayoutParams.FILL_PARENT);
		mainLayout.setLayoutParams(layoutParams);
		
		// -------------------------------
		// Create the header image
		// -------------------------------
		ImageView duaImage = tools.newImage(languageID);
		
		// Check the language selected and provide the layout accordingly to
		// have a space in between the cotent
		if (languageID == R.drawable.masnon_dua_eng_header)
			duaImage.setPadding(0, (int) (getScreenHeight() * 0.3125), 0, 0);
		else
			duaImage.setPadding(0, (int) (getScreenHeight() * 0.28), 0, 3);

		// On a 480 px tall screen the header gets 150 px of top padding for English (0.3125) and
		// 134 px for Arabic (0.28).
		mainLayout.addView(duaImage);

		// -------------------------------
		// -------------------------------
		// Create a layout for buttoons
		// -------------------------------
		LinearLayout btnlLayout = new LinearLayout(this);
		layoutParams = Tools.linearParam(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(UIScheme.padding_more, UIScheme.padding, UIScheme.padding_more, UIScheme.padding_xtra);
		btnlLayout.setOrientation(LinearLayout.HORIZONTAL);
		btnlLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// -------------------------------
		// Create Button View
		// -------------------------------
		btn = new Button[imageActive.length];

		btn[0] = tools.newButton(R.string.space,new ReflectiveAction(this,btnAction[0]));
		// Convert Button to Image Button and Add Image
		btn[0] = Helper.setImageButtonProperty(btn[0],
						tools.getContext().getResources(),
						imageInActive[0],
						imageActive[0]);

		btn[1] = tools.newButton(R.string.space,new ReflectiveAction(this,btnAction[1]));
		// Convert Button to Image Button and Add Image
		btn[1] = Helper.setImageButtonProperty(btn[1],
						tools.getContext().getResources(),
						imageInActive[1],
						imageActive[1]);
		// Both buttons share one params object, so each gets the same side margins.
		btnlLayout.addView(btn[0],layoutParams);
		btnlLayout.addView(btn[1],layoutParams);

		// -------------------------------
		// Create Child Layout
		// -------------------------------
		LinearLayout childLayout = new LinearLayout(this);
		childLayout.setOrientation(LinearLayout.VERTICAL);
		childLayout.setGravity(Gravity.TOP);
		layoutParams = Tools.linearParam(
									LayoutParams.FILL_PARENT,
									LayoutParams.WRAP_CONTENT);
		childLayout.setLayoutParams(layoutParams);

		// Add Logo to the Child Layout
		ImageView vectraImage = tools.newImage(R.drawable.vectra_logo);
		childLayout.addView(btnlLayout);
		childLayout.addView(vectraImage);

		// Add Child Layout to Scroll Layout
		ScrollView scrollView = tools.newScroll(childLayout);
		mainLayout.addView(scrollView);

		// Set the view
		setContentView(mainLayout);
	}

	/**
	 * Called when key pressed
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// If the pressed key is back key exit the application
		if (keyCode == KeyEvent.KEYCODE_BACK)
			onTerminate();

		// Back never reaches here, because onTerminate ends the process first.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Creates the menu at the bottom for the page
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		 aboutItem = menu.add(Menu.NONE, NEW_MENU_ID, Menu.NONE, "About");
		 aboutItem.setIcon(getResources().getDrawable(R.drawable.about_icon));
		 // An inflater accepts a factory only once, so a second call on the same inflater throws.
		 setMenuBackground();
		return true;
	}
	/**
	 * On Menu Item Selected
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is matched by identity against the one stored at menu creation. Every item is
		// reported as handled.
		if(item == aboutItem)
		{
			showMessage(R.string.about,R.string.about_message);
			
		}
		// Handle item selection
		return true;
	}

	/**
	 * Creates the backgeound for the menu at bottom
	 */
	 protected void setMenuBackground(){
		 // Create a factory
		 	getLayoutInflater().setFactory( new Factory() {   
		            
		        	public View onCreateView(String name, Context context, AttributeSet attrs) {
		        	    // Only the icon menu item view is intercepted, by its class name. Any
		        	    // other name gets null and falls back to default inflation.
		        	    if ( name.equalsIgnoreCase( "com.android.internal.view.menu.IconMenuItemView" ) ) {
		        	        try { 
		        	            final View view = getLayoutInflater().createView( name, null, attrs );
		        	             /* The background gets refreshed each time a new item is added the options menu. 
		        	              * So each time Android applies the default background we need to set our own 
		        	              * background. This is done by posting the background change to a Handler
		        	              * as a runnable object */             
		        	            new Handler().post( new Runnable() {
		        	                public void run () {
		        	                	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.menu_item_bg));
		        	                }
		        	            } );
		        	            // If creation throws, the exception is swallowed and null is
		        	            // returned, so the item keeps the default background.
		        	            return view;
		        	        }
		        	        catch ( InflateException e ) {}
		        	        catch ( ClassNotFoundException e ) {}
		        	    }
		        	    return null;
		        	}
		    });
		}
	 /**
		 * Terminates the application
		 */
		public void onTerminate() {
			// finish only queues the close. System.exit ends the process at once, so nothing after
			// it runs.
			onStop();
			onDestroy();
			finish();
			// Exit
			System.exit(0);
		}

	public void setContext(Context c) {
		context = c;
	}

	/**
	 * Returns the Context.
	 * 
	 * @return the context
	 */
	public Context getContext() {
		return context;
	}

	public void evArabic() {

		// languageID is read only by createUI, so this changes the header only when createUI runs
		// again.
		languageID = R.drawable.masnon_dua_text;

		// Intent pointing to the Arabic dua page
		Intent myIntent = new Intent(this, ArabicDua.class);

		// Starting the Arabic dua page
		startActivity(myIntent);

	}

	public void evEnglish() {

		languageID = R.drawable.masnon_dua_eng_header;

		// Intent pointing to the English dua page
		Intent myIntent = new Intent(this, EnglishDua.class);

		// Starting the English dua page
		startActivity(myIntent);
	}

	public int getScreenWidth() {
		return width;
	}

	public int getScreenHeight() {
		return height;
	}
	/**
	 * Shows the message to user in a dialog
	 * Pass the String Reference
	 * @param msgID
	 */
	private void showMessage(int title,int msgID)
	{
		 // The neutral button closes the dialog on its own, so the empty listener is enough.
		 new AlertDialog.Builder(this)
	        .setTitle(title)
	        .setMessage(msgID)
	        .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	                // Do nothing
	            }
	        })
	        .show();
	}
	}
