/*
 * Empty fragment that carries only the annotation and BaseFragment behaviour.
 */
package com.synero.gfresh.auction;

import com.synero.gfresh.base.BaseFragment;

import org.androidannotations.annotations.EFragment;

@EFragment
public class AuctionRecordFragment extends BaseFragment {

}
