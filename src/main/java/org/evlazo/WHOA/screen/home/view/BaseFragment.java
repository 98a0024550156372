/*
 * Base for fragments hosted by HomeActivity. In onCreate it builds the shared helpers
 * (preferences, date, common and intent utilities) and caches the host activity. Subclasses can
 * rely on these fields only after onCreate has run. closeCurrentFragment asks the host to load its
 * home fragment.
 */
package org.evlazo.WHOA.screen.home.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.evlazo.WHOA.application.CovidPref;
import org.evlazo.WHOA.presentation.home.HomeActivity;
import org.evlazo.WHOA.utils.CommonUtility;
import org.evlazo.WHOA.utils.DateUtility;
import org.evlazo.WHOA.utils.IntentUtility;

public class BaseFragment extends Fragment {

    public CovidPref covidPref;
    public DateUtility dateUtility;
    public CommonUtility commonUtility;
    public IntentUtility intentUtility;
    HomeActivity homeActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        covidPref = new CovidPref(requireContext());
        dateUtility = new DateUtility();
        commonUtility = new CommonUtility(requireContext());
        intentUtility = new IntentUtility(requireActivity());
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than HomeActivity.
        homeActivity = (HomeActivity) getActivity();

    }



    public void closeCurrentFragment() {
        ((HomeActivity) requireActivity()).loadHomeFragment();
    }


    public HomeActivity getHomeActivity(){
        return homeActivity;
    }


}
