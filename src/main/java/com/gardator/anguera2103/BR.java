/*
 * Data-binding variable ids; only the catch-all _all, id 0.
 */
package com.gardator.anguera2103;

public class BR {
  public static final int _all = 0;
}
