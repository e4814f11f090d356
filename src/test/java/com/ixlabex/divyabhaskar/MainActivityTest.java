/*
 * Robolectric tests launch MainActivity from its launcher intent and compare one string. shown()
 * joins the header text, the header font family, the action bar title and the body fragment's feed
 * URL, then adds a line for each listed title. section() builds that first line for a title
 * resource and a feed path.
 */
package com.ixlabex.divyabhaskar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubs.FeedHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** The start (README). */
	@RunWith(RobolectricTestRunner.class)
	public static class Launch {
		@Test
		public void start() {
			MainActivity activity = launch().get();
			// The section system property picks the row to tap, 0 if unset.
			tap(activity, Integer.getInteger("section", 0));
			System.out.println(shown(activity));
		}
	}

	private static ActivityController<MainActivity> launch() {
		return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
				.setup();
	}

	/**
	 * Position and id are both row, and the view passed on is null.
	 */
	private static void tap(MainActivity activity, int row) {
		((ListView) activity.findViewById(R.id.drawerList)).performItemClick(null, row, row);
	}

	private static String shown(MainActivity activity) {
		TextView header = activity.findViewById(R.id.header);
		Home2Fragment body = (Home2Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
		// Robolectric's shadow reports the asset path a typeface was loaded from as its family
		// name.
		String shown = header.getText() + " " + shadowOf(header.getTypeface()).getFontDescription().getFamilyName() + " "
				+ activity.getSupportActionBar().getTitle() + " " + body.getArguments().getString("message");
		for (int i = 0; i < body.getListAdapter().getCount(); i++) {
			shown += "\n" + body.getListAdapter().getItem(i);
		}
		return shown;
	}

	private static String section(MainActivity activity, int title, String feed) {
		String name = activity.getString(title);
		return name + " fonts/Lohit-Gujarati.ttf " + name + " http://www.divyabhaskar.co.in/rss-feed/" + feed;
	}

	@Test
	public void launchShowsTheFirstSectionAndAnUnreachableFeedAsEmpty() {
		MainActivity activity = launch().get();
		assertEquals(section(activity, R.string.ET, "2425/"), shown(activity));
	}

	@Test
	public void drawerRowShowsItsSectionsItemTitles() throws Exception {
		// Port 0 lets the system pick a free port, which the next line reads back for the proxy
		// setting.
		FeedHost.main(new String[] {"0"});
		System.setProperty("http.proxyPort", "" + FeedHost.server.getAddress().getPort());
		var controller = launch();
		// Row 3 is expected to give the smallbizz section, whose feed path is 970/. The server
		// stays up until the recreated activity has been built.
		tap(controller.get(), 3);
		MainActivity activity = controller.recreate().get();
		FeedHost.server.stop(0);
		// Later fetches go to port 1 rather than to the freed server port.
		System.setProperty("http.proxyPort", "1");
		String shown = section(activity, R.string.smallbizz, "970/") + "\nનવી લોન યોજના\nવેચાણ વધ્યું";
		assertEquals(shown, shown(activity));
		// Calling the listener with position 11 and a null view must leave the shown section and
		// titles unchanged.
		activity.onDrawerItemSelected(null, 11);
		assertEquals(shown, shown(activity));
	}

	@Test
	public void menuAndDrawerFooterShareTheStoreLink() {
		MainActivity activity = launch().get();
		shadowOf(activity).clickMenuItem(R.id.item1);
		activity.findViewById(R.id.share_bottom).performClick();
		// One chooser is expected from the menu item and one from the footer, in that order, both
		// with the same title, type and store link.
		for (int i = 0; i < 2; i++) {
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("Share link! text/plain https://play.google.com/store/apps/details?id=com.ixlabex.divyabhaskar",
					chooser.getStringExtra(Intent.EXTRA_TITLE) + " " + share.getType() + " " + share.getStringExtra(Intent.EXTRA_TEXT));
		}
	}
}
