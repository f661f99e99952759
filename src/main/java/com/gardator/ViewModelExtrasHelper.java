/*
 * Supplies default view-model creation extras by returning the shared empty CreationExtras
 * instance, whatever factory is passed.
 */
package com.gardator;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtrasHelper {

  public static CreationExtras getDefaultViewModelCreationExtras(HasDefaultViewModelProviderFactory factory) {
    return CreationExtras.Empty.INSTANCE;
  }
}
