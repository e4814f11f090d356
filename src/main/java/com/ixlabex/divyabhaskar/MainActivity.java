/*
 * Hosts the app's single screen: a toolbar, a navigation drawer and a body container that shows
 * one news feed at a time. The drawer reports a tapped position through onDrawerItemSelected, and
 * displayView turns that position into a Home2Fragment carrying a feed URL, swaps it into the body
 * and updates the toolbar title. On a recreate, onCreate reads the saved "position" back out of
 * the body fragment's arguments so the same feed is shown again. Sharing, from the toolbar menu or
 * the drawer's bottom text, sends the app's store link through a chooser.
 */
package com.ixlabex.divyabhaskar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * Implementing the drawer listener is what lets the drawer fragment call back into displayView
 * when an item is tapped.
 */
public class MainActivity extends ActionBarActivity implements
		FragmentDrawer.FragmentDrawerListener   {
	private static String TAG = MainActivity.class.getSimpleName();
	private Toolbar mToolbar;
	/**
	 * Custom title view inside the toolbar, rewritten with the Gujarati font and the feed title on
	 * every successful displayView.
	 */
	TextView header ;
	private FragmentDrawer drawerFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mToolbar = findViewById(R.id.toolbar);
		 // Searched within the toolbar only, so the layout must nest the header view inside the
		 // toolbar.
		 header = mToolbar.findViewById(R.id.header);

		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		drawerFragment = (FragmentDrawer)
				getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
		// setUp ties the drawer fragment to the drawer layout and toolbar, and the listener line
		// after it routes taps to onDrawerItemSelected.
		drawerFragment.setUp(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), mToolbar);
		drawerFragment.setDrawerListener(this);
		// The drawer fragment lives in this activity, so this lookup searches the same view
		// hierarchy as findViewById here.
		TextView share_bottom =drawerFragment.getActivity().findViewById(R.id.share_bottom);
		share_bottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareTextUrl();
			}
		});
		

		// display the first navigation drawer view on app launch, the restored one on a recreate
		displayView(savedInstanceState == null ? 0 : getSupportFragmentManager().findFragmentById(R.id.container_body).getArguments().getInt("position"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true is needed for the inflated menu to be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Only item1 is handled here; every other id goes to the superclass so home and system
		// items keep working.
		switch (item.getItemId()){
			case R.id.item1:
				shareTextUrl();
				result= true ;
				break;
			default:
				 result= super.onOptionsItemSelected(item);
				break;
		}

		return result;
	}
	private void shareTextUrl() {
		// ACTION_SEND with plain text lets any app that accepts shared text receive the link.
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Add data to the intent, the receiving app will decide
		// what to do with it.
		String packageName = getPackageName();

		share.putExtra(Intent.EXTRA_SUBJECT, "Share Application in..");
		// With package com.ixlabex.divyabhaskar this gives
		// ...details?id=com.ixlabex.divyabhaskar.
		share.putExtra(Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id="+packageName);

		// The chooser is shown on every share, even when the user has a default app for sending
		// text.
		startActivity(Intent.createChooser(share, "Share link!"));
	}
	@Override
	public void onDrawerItemSelected(View view, int position) {
		// Drawer positions are passed straight through, so their order must match the cases in
		// displayView.
		displayView(position);
	}

	// Maps a drawer position to its RSS feed and title, then shows it in the body container.
	private void displayView(int position) {
		Fragment fragment = null;
		Bundle args = new Bundle();
		// Only kept when no case matches, and then nothing is shown, so the toolbar never displays
		// it.
		String title = getString(R.string.app_name);
		switch (position) {

			case 0:
				// The "message" key is how Home2Fragment receives the feed URL to load.
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/2425/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.ET);

			break;
			case 1:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/2419/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.Market);
				break;
			case 2:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/7453/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.industry);
				break;
			case 3:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/970/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.smallbizz);
				break;
			case 4:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/4371/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.wealth);
				break;
			case 5:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/4040/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.mf);
				break;
			case 6:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/1035/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.techno);
				break;
			case 7:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/3152/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.jobs);
				break;
			case 8:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/1118/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.openion);
				break;
			case 9:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/1040/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.Nri);
				break;
			case 10:
				args.clear();
				args.putString("message", "http://www.divyabhaskar.co.in/rss-feed/2255/");
				fragment = new Home2Fragment() ;
				fragment.setArguments(args);
				title = getString(R.string.bf);
				break;

			// Positions outside 0 to 10 leave fragment null, so the body and title stay as they
			// were.
			default:
				break;
		}

		if (fragment != null) {
			// Written into the same Bundle passed to setArguments; onCreate reads this value back
			// to restore the feed after a recreate.
			args.putInt("position", position);
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			// Replace removes whatever feed fragment was in the body, so only one feed is attached
			// at a time.
			fragmentTransaction.replace(R.id.container_body, fragment);
			fragmentTransaction.commit();
			// The font is loaded from assets on each switch so Gujarati titles render in the
			// header.
			header.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Lohit-Gujarati.ttf"));
			header.setText(title);
			// set the toolbar title
			getSupportActionBar().setTitle(title);
		}
	}


}
