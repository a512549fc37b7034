/*
 * Inflates the rep_colligatetab layout as this fragment's view, passing attachToRoot false so the
 * fragment manager adds it to the container itself.
 */
package com.welbelor.fragmenthome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welbelor.teenysoftapp.R;

public class Rep_colligateTab extends Fragment {



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.rep_colligatetab, container, false);
    }
}
