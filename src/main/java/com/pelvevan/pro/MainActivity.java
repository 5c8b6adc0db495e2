/*
 * Defines an activity with no overrides, so all its behavior comes from Capacitor's
 * BridgeActivity.
 */
package com.pelvevan.pro;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
