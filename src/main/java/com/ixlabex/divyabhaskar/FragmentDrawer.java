/*
 * Sets up the navigation drawer: onCreateView inflates its layout, and setUp, called once the
 * fragment's view is in the activity, sends list taps to the listener given to setDrawerListener
 * and ties the toolbar's drawer icon to the DrawerLayout through an ActionBarDrawerToggle.
 */
package com.ixlabex.divyabhaskar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/** Lists the sections and tells the listener which one is tapped. */
public class FragmentDrawer extends Fragment {
	/**
	 * Must be set before the first tap, since onItemClick calls it without a null check.
	 */
	private FragmentDrawerListener drawerListener;

	public interface FragmentDrawerListener {
		void onDrawerItemSelected(View view, int position);
	}

	public void setDrawerListener(FragmentDrawerListener listener) {
		drawerListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
	}

	/**
	 * fragmentId must name the view in the activity that holds this fragment, because it is both
	 * searched for the list and passed to closeDrawer.
	 */
	public void setUp(int fragmentId, final DrawerLayout drawerLayout, Toolbar toolbar) {
		final View containerView = getActivity().findViewById(fragmentId);
		((ListView) containerView.findViewById(R.id.drawerList)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				drawerListener.onDrawerItemSelected(view, position);
				drawerLayout.closeDrawer(containerView);
			}
		});
		ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
				R.string.drawer_open, R.string.drawer_close);
		// The toggle replaces any drawer listener set before, so the toolbar icon follows the
		// drawer as it opens and closes.
		drawerLayout.setDrawerListener(drawerToggle);
		drawerToggle.syncState();
	}
}
