/*
 * Binds the bank selection screen. In onCreate, init_ registers this activity with its own
 * view-change notifier, fetches the HTTP helper and reads the bankcode and bankname extras; then
 * the base onCreate runs and layout_select_openbank is set. Each setContentView overload fires the
 * notifier, so onViewChanged binds the list, the back image and the loading view, sends list taps
 * to list_openbank by position, and calls afterView. setIntent re-reads the extras. IntentBuilder_
 * puts bankcode and bankname into the launching Intent under the same keys that
 * OpenQuickPayActivity_ reads from its request 102 result.
 */
package com.synero.gfresh.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.synero.gfresh.R;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper_;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

 public final class SelectOpenBankActivity_ extends SelectOpenBankActivity
   implements HasViews, OnViewChangedListener
 {
   public static final String BANKCODE_EXTRA = "bankcode";
   public static final String BANKNAME_EXTRA = "bankname";
   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
 
   public void onCreate(Bundle savedInstanceState)
   {
     // While this notifier is current, init_ registers the activity on it. The previous notifier
     // is restored after the base onCreate so that later registrations don't land here.
     OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
     init_(savedInstanceState);
     super.onCreate(savedInstanceState);
     OnViewChangedNotifier.replaceNotifier(previousNotifier);
     // The layout is set last, so view binding and afterView follow the injected extras and the
     // superclass setup.
     setContentView(R.layout.layout_select_openbank);
   }
 
   public <T extends View> T internalFindViewById(int id)
   {
     // The cast is unchecked; an id missing from the layout returns null, and onViewChanged checks
     // for that before attaching listeners.
     return (T) findViewById(id);
   }
 
   private void init_(Bundle savedInstanceState) {
     OnViewChangedNotifier.registerOnViewChangedListener(this);
     this.gfreshHttpPostHelper = GfreshHttpPostHelper_.getInstance_(this);
     // The extras are injected before super.onCreate, so bankcode and bankname are already set
     // while the base class initialises.
     injectExtras_();
   }
 
   public void setContentView(int layoutResID) {
     super.setContentView(layoutResID);
     // Every content change re-runs the binding and afterView.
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
 
   public static SelectOpenBankActivity_.IntentBuilder_ intent(Context context)
   {
     return new SelectOpenBankActivity_.IntentBuilder_(context);
   }
 
   public static SelectOpenBankActivity_.IntentBuilder_ intent(Fragment supportFragment) {
     return new SelectOpenBankActivity_.IntentBuilder_(supportFragment);
   }
 
   public void onViewChanged(HasViews hasViews) {
     this.list_openbank = ((ListView)hasViews.internalFindViewById(R.id.list_openbank));
     this.img_back = ((ImageView)hasViews.internalFindViewById(R.id.img_back));
     this.loadingView = ((LoadingView)hasViews.internalFindViewById(R.id.loadingView));
     // A listener is attached only when its view exists, so a layout without the list or back
     // image leaves that field null.
     if (this.img_back != null) {
       this.img_back.setOnClickListener(new View.OnClickListener()
       {
         public void onClick(View view) {
           SelectOpenBankActivity_.this.img_back();
         }
       });
     }
     if (this.list_openbank != null) {
       this.list_openbank.setOnItemClickListener(new AdapterView.OnItemClickListener()
       {
         // Only the tapped row's position is forwarded; for example, tapping the third row calls
         // list_openbank(2). The view and row id are dropped.
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           SelectOpenBankActivity_.this.list_openbank(position);
         }
       });
     }
     afterView();
   }
 
   private void injectExtras_() {
     Bundle extras_ = getIntent().getExtras();
     // Each key is checked separately, so a missing key leaves that field at its previous value; a
     // key present with a null value sets the field to null.
     if (extras_ != null) {
       if (extras_.containsKey("bankcode")) {
         this.bankcode = extras_.getString("bankcode");
       }
       if (extras_.containsKey("bankname"))
         this.bankname = extras_.getString("bankname");
     }
   }
 
   public void setIntent(Intent newIntent)
   {
     super.setIntent(newIntent);
     // The bank extras are re-read from the replacement intent, because injectExtras_ otherwise
     // runs only during creation.
     injectExtras_();
   }
 
   public static class IntentBuilder_ extends ActivityIntentBuilder<SelectOpenBankActivity_.IntentBuilder_>
   {
     private Fragment fragment_;
 
     public IntentBuilder_(Context context)
     {
       super(context, SelectOpenBankActivity_.class);
     }
 
     public IntentBuilder_(Fragment fragment) {
       super(fragment.getActivity(), SelectOpenBankActivity_.class);
       // The fragment's host activity is the context, and the fragment is kept so that it receives
       // the result.
       this.fragment_ = fragment;
     }
 
     public PostActivityStarter startForResult(int requestCode) {
       // The result goes to the fragment, or to an Activity context through ActivityCompat with
       // the builder's options. A plain context starts the screen with no result and ignores
       // requestCode.
       if (this.fragment_ != null) {
         this.fragment_.startActivityForResult(this.intent, requestCode);
       } else if ((this.context instanceof Activity)) {
         ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
       } else {
         this.context.startActivity(this.intent);
       }
       return new PostActivityStarter(this.context);
     }
 
     public SelectOpenBankActivity_.IntentBuilder_ bankcode(String bankcode) {
       // The values are stored under the same keys that injectExtras_ reads back.
       return super.extra("bankcode", bankcode);
     }
 
     public SelectOpenBankActivity_.IntentBuilder_ bankname(String bankname) {
       return super.extra("bankname", bankname);
     }
   }
 }
