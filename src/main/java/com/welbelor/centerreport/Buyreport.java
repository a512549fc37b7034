/*
 * Declares an Activity subclass with no members, so it adds nothing to Activity.
 */
package com.welbelor.centerreport;

import android.app.Activity;

public class Buyreport extends Activity{

	
}
