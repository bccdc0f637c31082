package com.evvilio.liaomei_x.main.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * Only the type of MainActivity's searchFragment field; the search tab shows HomeFragment, and
 * search itself is SearchActivity.
 */
public class SearchFragment extends Fragment {
}
