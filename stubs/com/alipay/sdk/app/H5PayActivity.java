/*
 * Stand-in for the payment SDK's web payment screen (a payment service, not rebuilt): an empty
 * activity.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
