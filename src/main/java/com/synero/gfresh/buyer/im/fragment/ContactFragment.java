/*
 * Empty fragment bound to the contact layout, with nothing added beyond BaseFragment.
 */
package com.synero.gfresh.buyer.im.fragment;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_contact)
public class ContactFragment extends BaseFragment {


}
