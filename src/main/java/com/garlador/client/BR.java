package com.garlador.client;

/**
 * Ids of the bindable properties, as the bindings compare them in onFieldChange.
 */
public class BR {
  public static final int hasWeight = 114;

  public static final int petName = 207;

  public static final int selected = 295;

  public static final int weightText = 372;
}
