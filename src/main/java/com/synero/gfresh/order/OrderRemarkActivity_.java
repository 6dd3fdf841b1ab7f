/*
 * Binds the order remark screen. onCreate puts this activity's own view-change notifier in place
 * while init_ registers the activity, restores the previous notifier after the base onCreate, then
 * sets layout_order_remark. Each setContentView overload fires the notifier, so onViewChanged
 * finds the remark field, attaches the back and confirm handlers and calls afterView. The screen
 * reads no extras and handles no results itself; IntentBuilder_ only starts it, from a fragment,
 * an activity or a plain context.
 */
package com.synero.gfresh.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.synero.gfresh.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

 public final class OrderRemarkActivity_ extends OrderRemarkActivity
   implements HasViews, OnViewChangedListener
 {
   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
 
   public void onCreate(Bundle savedInstanceState)
   {
     // The swap makes registerOnViewChangedListener in init_ attach this activity to its own
     // notifier. Restoring the previous notifier afterwards keeps later registrations off this
     // instance.
     OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
     init_(savedInstanceState);
     super.onCreate(savedInstanceState);
     OnViewChangedNotifier.replaceNotifier(previousNotifier);
     // The layout is set after the base onCreate, so the remark field and handlers are bound only
     // once the superclass setup has run.
     setContentView(R.layout.layout_order_remark);
   }
 
   public <T extends View> T internalFindViewById(int id)
   {
     // The cast is unchecked; an id missing from the layout returns null, which the null checks in
     // onViewChanged tolerate.
     return (T) findViewById(id);
   }
 
   private void init_(Bundle savedInstanceState) {
     OnViewChangedNotifier.registerOnViewChangedListener(this);
   }
 
   public void setContentView(int layoutResID) {
     super.setContentView(layoutResID);
     // Each overload re-runs onViewChanged, so switching content rebinds edit_remark and calls
     // afterView again.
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
 
   public static OrderRemarkActivity_.IntentBuilder_ intent(Context context) {
     return new OrderRemarkActivity_.IntentBuilder_(context);
   }
 
   public static OrderRemarkActivity_.IntentBuilder_ intent(Fragment supportFragment) {
     return new OrderRemarkActivity_.IntentBuilder_(supportFragment);
   }
 
   public void onViewChanged(HasViews hasViews) {
     this.edit_remark = ((EditText)hasViews.internalFindViewById(R.id.edit_remark));
     View view_img_back = hasViews.internalFindViewById(R.id.img_back);
     View view_btn_confirm = hasViews.internalFindViewById(R.id.btn_confirm);
     // The back and confirm views are kept only as locals. A layout without either one simply has
     // no handler for it.
     if (view_img_back != null) {
       view_img_back.setOnClickListener(new View.OnClickListener()
       {
         public void onClick(View view) {
           OrderRemarkActivity_.this.img_back();
         }
       });
     }
     if (view_btn_confirm != null) {
       view_btn_confirm.setOnClickListener(new View.OnClickListener()
       {
         public void onClick(View view) {
           OrderRemarkActivity_.this.btn_confirm();
         }
       });
     }
 
     // afterView runs after edit_remark is assigned, so it sees the bound field, or null if the
     // layout lacks it.
     afterView();
   }
 
   public static class IntentBuilder_ extends ActivityIntentBuilder<OrderRemarkActivity_.IntentBuilder_>
   {
     private Fragment fragment_;
 
     public IntentBuilder_(Context context)
     {
       super(context, OrderRemarkActivity_.class);
     }
 
     public IntentBuilder_(Fragment fragment) {
       // The fragment's host activity becomes the context, and the fragment is kept so that
       // results return to the fragment.
       super(fragment.getActivity(), OrderRemarkActivity_.class);
       this.fragment_ = fragment;
     }
 
     public PostActivityStarter startForResult(int requestCode) {
       // A fragment or Activity caller can receive a result. A non-Activity context starts the
       // screen with no result, ignoring requestCode.
       if (this.fragment_ != null) {
         this.fragment_.startActivityForResult(this.intent, requestCode);
       } else if ((this.context instanceof Activity)) {
         ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
       } else {
         this.context.startActivity(this.intent);
       }
       return new PostActivityStarter(this.context);
     }
   }
 }
