/*
 * Data-binding variable ids; setVariable matches them, as FragmentHistoryBindingImpl does for page
 * and viewModel.
 */
package com.oblalio.fxcx;

public class BR {
  public static final int _all = 0;

  public static final int item = 2;

  public static final int mineViewModel = 8;

  public static final int page = 10;

  public static final int viewModel = 14;

  public static final int vm = 15;
}
