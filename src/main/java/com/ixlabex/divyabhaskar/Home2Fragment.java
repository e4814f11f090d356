/*
 * Fills a list with feed titles: onCreate sets an empty adapter at once, then an AsyncTask
 * downloads and parses the feed off the main thread, and onPostExecute adds the titles on the main
 * thread. The fragment must be given arguments before onCreate.
 */
package com.ixlabex.divyabhaskar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Xml;
import android.widget.ArrayAdapter;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Lists the item titles of the RSS feed whose URL is in the "message" argument. */
public class Home2Fragment extends ListFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
		new AsyncTask<String, Void, List<String>>() {
			@Override
			protected List<String> doInBackground(String... urls) {
				List<String> titles = new ArrayList<>();
				try (InputStream in = new URL(urls[0]).openStream()) {
					XmlPullParser parser = Xml.newPullParser();
					parser.setInput(in, null);
					boolean inItem = false;
					// inItem turns on at an item start tag and off at its end tag, so a channel
					// title before the first item is skipped and only item titles are kept.
					for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
						if ("item".equals(parser.getName())) {
							inItem = event == XmlPullParser.START_TAG;
						} else if (inItem && event == XmlPullParser.START_TAG && "title".equals(parser.getName())) {
							// nextText leaves the parser on the title's end tag, which the loop's
							// next() then steps past.
							titles.add(parser.nextText());
						}
					}
				} catch (Exception e) {
					// An unreadable feed lists nothing.
					titles.clear();
				}
				return titles;
			}

			@Override
			protected void onPostExecute(List<String> titles) {
				adapter.addAll(titles);
			}
		}.execute(getArguments().getString("message"));
	}
}
