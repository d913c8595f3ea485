/*
 * Integer ids for data binding variable names; viewModel and viewmodel have separate ids.
 */
package com.torsarel.docformlibrary;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
