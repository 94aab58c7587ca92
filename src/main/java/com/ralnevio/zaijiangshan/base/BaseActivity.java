package com.ralnevio.zaijiangshan.base;

import android.app.Activity;

/**
 * The app's base screen, declared in the manifest; the share dialogs open over it.
 */
public class BaseActivity extends Activity {
}
