/*
 * Subclass of CashierAddBankCardActivity that injects the boolean status extra, binds the add-card
 * form and routes its clicks and one activity result. onCreate makes this activity's notifier
 * current and runs init_, which registers the listener, gets gfreshHttpPostHelper and reads the
 * extras. It then calls super.onCreate, restores the previous notifier and sets
 * activity_cashier_add_bankcard, whose notification runs onViewChanged. onActivityResult turns
 * request 102 into onResult with a bank code and name, and IntentBuilder_ can put status into the
 * launch intent.
 */
package com.synero.gfresh.buyer.cashier.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CashierAddBankCardActivity_
    extends CashierAddBankCardActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Key for the status extra; injectExtras_ and the builder's status method use the same
     * literal.
     */
    public static final String STATUS_EXTRA = "status";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are read in init_, before super.onCreate, so status is already set when the
        // parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_cashier_add_bankcard);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Registration lands on this activity's notifier because onCreate made it current before
        // calling init_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CashierAddBankCardActivity_.IntentBuilder_ intent(Context context) {
        return new CashierAddBankCardActivity_.IntentBuilder_(context);
    }

    public static CashierAddBankCardActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new CashierAddBankCardActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All lookups run on the inflated content. An id missing from
        // activity_cashier_add_bankcard leaves its field null, and the null checks below then skip
        // that click listener.
        btn_submit = ((Button) hasViews.internalFindViewById(R.id.btn_submit));
        edit_card_name = ((EditText) hasViews.internalFindViewById(R.id.edit_card_name));
        edit_card_num = ((EditText) hasViews.internalFindViewById(R.id.edit_card_num));
        edit_card_idcard = ((EditText) hasViews.internalFindViewById(R.id.edit_card_idcard));
        edit_card_phonenum = ((EditText) hasViews.internalFindViewById(R.id.edit_card_phonenum));
        cb_comfirn = ((ImageView) hasViews.internalFindViewById(R.id.cb_comfirn));
        tv_open_bank = ((TextView) hasViews.internalFindViewById(R.id.tv_open_bank));
        tv_role = ((TextView) hasViews.internalFindViewById(R.id.tv_role));
        loadingView = ((LoadingView) hasViews.internalFindViewById(R.id.loadingView));
        ll_open_bank = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_open_bank));
        // Each listener calls the parent method of the same name, so clicks on ll_open_bank,
        // tv_role, cb_comfirn, img_back and btn_submit end up in CashierAddBankCardActivity.
        if (ll_open_bank != null) {
            ll_open_bank.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CashierAddBankCardActivity_.this.ll_open_bank();
                }
            }
            );
        }
        if (tv_role != null) {
            tv_role.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CashierAddBankCardActivity_.this.tv_role();
                }
            }
            );
        }
        if (cb_comfirn != null) {
            cb_comfirn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CashierAddBankCardActivity_.this.cb_comfirn();
                }
            }
            );
        }
        View view_img_back = hasViews.internalFindViewById(R.id.img_back);
        if (view_img_back != null) {
            view_img_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CashierAddBankCardActivity_.this.img_back();
                }
            }
            );
        }
        if (btn_submit != null) {
            btn_submit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CashierAddBankCardActivity_.this.btn_submit();
                }
            }
            );
        }
        // Runs after all fields and listeners are set; another setContentView call repeats the
        // binding and afterView.
        afterView();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, status keeps whatever value the field already has.
        if (extras_!= null) {
            // containsKey keeps an absent key from overwriting status with getBoolean's default of
            // false.
            if (extras_.containsKey("status")) {
                status = extras_.getBoolean("status");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so status follows any intent passed to setIntent, for instance from
        // onNewIntent code.
        injectExtras_();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 102 is routed; other codes go to super alone.
        switch (requestCode) {
            case  102 :
                {
                    // Missing data or extras fall back to an empty bundle. A result with no data
                    // therefore still calls onResult, with bankcode and bankname null.
                    Bundle extras_ = (((data!= null)&&(data.getExtras()!= null))?data.getExtras():new Bundle());
                    // The casts throw ClassCastException if a non-String value is stored under
                    // these keys.
                    String bankcode = ((String) extras_.get("bankcode"));
                    String bankname = ((String) extras_.get("bankname"));
                    CashierAddBankCardActivity_.this.onResult(resultCode, data, bankcode, bankname);
                }
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CashierAddBankCardActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CashierAddBankCardActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // The fragment must be attached, since its activity is the starting context.
            super(fragment.getActivity(), CashierAddBankCardActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Fragment starts go first, so the result returns to the fragment rather than to the
            // host activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A non-Activity context cannot receive a result, so requestCode is ignored
                    // here.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Writes the same key that injectExtras_ reads back in the started activity.
         */
        public CashierAddBankCardActivity_.IntentBuilder_ status(boolean status) {
            return super.extra("status", status);
        }

    }

}
