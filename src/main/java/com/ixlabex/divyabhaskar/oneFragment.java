package com.ixlabex.divyabhaskar;

import android.support.v4.app.Fragment;

/**
 * Empty fragment with no view; keeps the public no-argument constructor for recreation.
 */
public class oneFragment extends Fragment {
	public oneFragment() {
		// Required empty public constructor
	}
}
