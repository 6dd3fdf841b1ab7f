/*
 * Hosts invoice child fragments in R.id.fragment_invoice and switches between them when
 * LHistorySelectInvoiceView reports a position. Each child is first looked up by tag in the child
 * fragment manager and added only if absent, so a child restored by the manager is reused rather
 * than added twice. hideFragment then hides every child it holds and shows the chosen one.
 * currentFragment remembers which child is visible, so choosing the visible one again does
 * nothing. initData shows the first child when the views are ready.
 */
package com.synero.gfresh.product.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.synero.gfresh.R;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.product.views.LHistorySelectInvoiceView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_product_trace_invoice)
public class ProductTraceInvoiceFragment extends BaseFragment implements LHistorySelectInvoiceView.SelectOnclickListener {

    @ViewById
    LHistorySelectInvoiceView LHistorySelectView;
    private FragmentManager manager;
    private Context context = null;
    Fragment productTraceInvoiceFragment1, productTraceInvoiceFragment2, productTraceInvoiceFragment3;
    /**
     * Null until the first hideFragment call, so that first call always goes through.
     */
    Fragment currentFragment;

    @AfterViews
    void afterView() {
        // Tags are registered in and looked up from this fragment's child fragment manager.
        manager = getChildFragmentManager();
        initView();
        initData();
    }

    private void initView() {
        context = getActivity();
        LHistorySelectView.setOnClickListener(this);
    }

    private void initData() {
        FragmentTransaction transaction = manager.beginTransaction();
        productTraceInvoiceFragment1 = manager.findFragmentByTag("productTraceInvoiceFragment1");
        if (productTraceInvoiceFragment1 == null) {
            productTraceInvoiceFragment1 = new ProductTraceInvoice1Fragment_();
            // This tag is what later findFragmentByTag calls search for, so the same string must
            // be used in both places. ProductTraceInvoice1Fragment_ is the AndroidAnnotations
            // subclass that performs the injection.
            transaction.add(R.id.fragment_invoice, productTraceInvoiceFragment1, "productTraceInvoiceFragment1");
            transaction.commitAllowingStateLoss();
        }
        hideFragment(productTraceInvoiceFragment1);
    }

    private void hideFragment(Fragment fragment) {
        // fragment.equals(null) is false, which lets the first switch run while currentFragment is
        // still unset.
        if (!fragment.equals(currentFragment)) {
            if (productTraceInvoiceFragment1 != null) {
                manager.beginTransaction().hide(productTraceInvoiceFragment1).commitAllowingStateLoss();
            }
            if (productTraceInvoiceFragment2 != null) {
                manager.beginTransaction().hide(productTraceInvoiceFragment2).commitAllowingStateLoss();
            }

            // The show is committed after the hides, so the chosen child ends up visible even
            // though it was also one of the fragments just hidden.
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        }
    }

    @Override
    public void SeleectPosition(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Position 1 selects the first child and 2 the second; any other value leaves the begun
        // transaction unused and changes nothing.
        switch (position) {
            case 1:
                productTraceInvoiceFragment1 = manager.findFragmentByTag("productTraceInvoiceFragment1");
                if (productTraceInvoiceFragment1 == null) {
                    productTraceInvoiceFragment1 = new ProductTraceInvoice1Fragment_();
                    transaction.add(R.id.fragment_invoice, productTraceInvoiceFragment1, "productTraceInvoiceFragment1");
                    transaction.commitAllowingStateLoss();
                }
                hideFragment(productTraceInvoiceFragment1);
                break;
            case 2:
                productTraceInvoiceFragment2 = manager.findFragmentByTag("productTraceInvoiceFragment2");
                if (productTraceInvoiceFragment2 == null) {
                    productTraceInvoiceFragment2 = new ProductTraceInvoice2Fragment_();
                    transaction.add(R.id.fragment_invoice, productTraceInvoiceFragment2, "productTraceInvoiceFragment2");
                    transaction.commitAllowingStateLoss();
                }
                hideFragment(productTraceInvoiceFragment2);
                break;
        }
    }
}
