/*
 * Fragment that only inflates the rep_buytab layout into its container without attaching it,
 * adding no data or behaviour.
 */
package com.welbelor.fragmenthome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welbelor.teenysoftapp.R;

public class Rep_BuyTab extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		return inflater.inflate(R.layout.rep_buytab, container, false);
	}
}
