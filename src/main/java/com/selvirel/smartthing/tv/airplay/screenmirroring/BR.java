package com.selvirel.smartthing.tv.airplay.screenmirroring;

/**
 * Ids of the bindable variables of the data-binding layouts (only activity_web_view has any).
 */
public class BR {
  /**
   * _all (0) means all variables; these ids match InnerBrLookup's keys.
   */
  public static final int _all = 0;

  public static final int queryString = 1;

  public static final int viewModel = 2;
}
