/*
 * Wires the quick-pay opening form to its layout and inputs. onCreate puts this activity's own
 * view-change notifier in place while init_ registers this activity, fetches the HTTP helper and
 * reads the launch extras. It then restores the previous notifier and sets layout_open_quickpay.
 * Each setContentView overload fires the notifier, so onViewChanged binds the form views, attaches
 * click handlers and calls afterView. A result for request code 102 is unpacked into a bank code
 * and bank name and handed to onResult. IntentBuilder_ builds the launching Intent, which can
 * carry status, and starts it from a fragment, an activity or a plain context.
 */
package com.synero.gfresh.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

 public final class OpenQuickPayActivity_
   extends OpenQuickPayActivity
   implements HasViews, OnViewChangedListener
 {
   /**
    * These keys are shared in two directions: "bankcode" and "bankname" are read from the result
    * of request 102, and "status" is read from the launch intent.
    */
   public static final String BANKCODE_EXTRA = "bankcode";
   public static final String BANKNAME_EXTRA = "bankname";
   public static final String STATUS_EXTRA = "status";
   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
 
   public void onCreate(Bundle savedInstanceState)
   {
     // The notifier is swapped in so that the listener registered in init_ lands on this
     // instance's notifier. The previous one is restored after the base onCreate, so objects set
     // up later don't register here.
     OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
     init_(savedInstanceState);
     super.onCreate(savedInstanceState);
     OnViewChangedNotifier.replaceNotifier(previousNotifier);
     // The layout is set only after the base onCreate has finished, so view binding and afterView
     // run after the superclass setup.
     setContentView(R.layout.layout_open_quickpay);
   }
 
   public <T extends View> T internalFindViewById(int id)
   {
     // The cast is unchecked: a view of an unexpected type fails with ClassCastException at the
     // caller, and an id absent from the layout yields null.
     return (T) findViewById(id);
   }
 
   private void init_(Bundle savedInstanceState) {
     OnViewChangedNotifier.registerOnViewChangedListener(this);
     // The helper and the status extra are set before super.onCreate runs, so both are already in
     // place during the base class's onCreate.
     this.gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
     injectExtras_();
   }
 
   public void setContentView(int layoutResID) {
     super.setContentView(layoutResID);
     // Every content change rebinds all views and listeners and calls afterView again.
     this.onViewChangedNotifier_.notifyViewChanged(this);
   }
 
   public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
     super.setContentView(view, params);
     this.onViewChangedNotifier_.notifyViewChanged(this);
   }
 
   public void setContentView(View view) {
     super.setContentView(view);
     this.onViewChangedNotifier_.notifyViewChanged(this);
   }
 
   public static OpenQuickPayActivity_.IntentBuilder_ intent(Context context)
   {
     return new OpenQuickPayActivity_.IntentBuilder_(context);
   }
 
   public static OpenQuickPayActivity_.IntentBuilder_ intent(Fragment supportFragment) {
     return new OpenQuickPayActivity_.IntentBuilder_(supportFragment);
   }
 
   public void onViewChanged(HasViews hasViews) {
     this.ll_open_bank = ((LinearLayout)hasViews.internalFindViewById(R.id.ll_open_bank));
     this.edit_card_name = ((EditText)hasViews.internalFindViewById(R.id.edit_card_name));
     this.edit_card_num = ((EditText)hasViews.internalFindViewById(R.id.edit_card_num));
     this.edit_card_phonenum = ((EditText)hasViews.internalFindViewById(R.id.edit_card_phonenum));
     this.edit_card_idcard = ((EditText)hasViews.internalFindViewById(R.id.edit_card_idcard));
     this.cb_comfirn = ((CheckBox)hasViews.internalFindViewById(R.id.cb_comfirn));
     this.tv_open_bank = ((TextView)hasViews.internalFindViewById(R.id.tv_open_bank));
     this.tv_role = ((TextView)hasViews.internalFindViewById(R.id.tv_role));
     this.btn_submit = ((Button)hasViews.internalFindViewById(R.id.btn_submit));
     this.loadingView = ((LoadingView)hasViews.internalFindViewById(R.id.loadingView));
     View view_img_back = hasViews.internalFindViewById(R.id.img_back);
     // Each listener is attached only if its view exists in the current layout. A missing id
     // leaves the field null instead of failing.
     if (this.ll_open_bank != null) {
       this.ll_open_bank.setOnClickListener(new View.OnClickListener()
       {
         public void onClick(View view) {
           OpenQuickPayActivity_.this.ll_open_bank();
         }
       });
     }
     if (this.tv_role != null) {
       this.tv_role.setOnClickListener(new View.OnClickListener()
       {
         public void onClick(View view) {
           OpenQuickPayActivity_.this.tv_role();
         }
       });
     }
     if (view_img_back != null) {
       view_img_back.setOnClickListener(new View.OnClickListener()
       {
         public void onClick(View view) {
           OpenQuickPayActivity_.this.img_back();
         }
       });
     }
     if (this.btn_submit != null) {
       this.btn_submit.setOnClickListener(new View.OnClickListener()
       {
         public void onClick(View view) {
           OpenQuickPayActivity_.this.btn_submit();
         }
       });
     }
 
     // afterView runs once every field has been looked up, so it sees the bound views, or null for
     // any view absent from the layout.
     afterView();
   }
 
   private void injectExtras_() {
     Bundle extras_ = getIntent().getExtras();
     // If there are no extras or no "status" key, status keeps its previous value.
     if (extras_ != null)
       if (extras_.containsKey("status")) {
         this.status = extras_.getBoolean("status");
       }
   }
 
   public void setIntent(Intent newIntent)
   {
     super.setIntent(newIntent);
     // status is re-read from the replacement intent, because otherwise injectExtras_ runs only
     // during creation.
     injectExtras_();
   }
 
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
     super.onActivityResult(requestCode, resultCode, data);
     // Other request codes get only the base class handling.
     if (requestCode == 102)
     {
       Bundle extras;
       // Null data, or data without extras, is replaced by an empty Bundle. onResult then gets
       // null for both bank code and bank name instead of the lookup failing.
       if ((data != null) && (data.getExtras() != null)) {
         extras = data.getExtras();
       } else {
         extras = new Bundle();
       }
       onResult(resultCode, data, extras.getString("bankcode"), extras.getString("bankname"));
     }
   }
 
   public static class IntentBuilder_ extends ActivityIntentBuilder<OpenQuickPayActivity_.IntentBuilder_>
   {
     private Fragment fragment_;
 
     public IntentBuilder_(Context context)
     {
       super(context, OpenQuickPayActivity_.class);
     }
 
     public IntentBuilder_(Fragment fragment) {
       // The fragment's host activity is used as the Intent's context, and the fragment is kept so
       // that the result is routed back to it.
       super(fragment.getActivity(), OpenQuickPayActivity_.class);
       this.fragment_ = fragment;
     }
 
     public PostActivityStarter startForResult(int requestCode) {
       // A fragment caller receives the result in its own onActivityResult. An Activity context
       // goes through ActivityCompat with any options set on the builder. Any other context starts
       // the screen with no result, so requestCode is dropped.
       if (this.fragment_ != null) {
         this.fragment_.startActivityForResult(this.intent, requestCode);
       } else if ((this.context instanceof Activity)) {
         ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
       } else {
         this.context.startActivity(this.intent);
       }
       return new PostActivityStarter(this.context);
     }
 
     public OpenQuickPayActivity_.IntentBuilder_ status(boolean status) {
       // The value is stored under the same "status" key that injectExtras_ reads.
       return super.extra("status", status);
     }
   }
 }
