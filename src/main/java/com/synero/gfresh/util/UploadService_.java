/*
 * Subclass of UploadService whose static intent(context) returns a builder for intents aimed at
 * UploadService_, used to start the service through this class.
 */
package com.synero.gfresh.util;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class UploadService_
    extends UploadService
{


    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_
        extends ServiceIntentBuilder<IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, UploadService_.class);
        }

    }

}
