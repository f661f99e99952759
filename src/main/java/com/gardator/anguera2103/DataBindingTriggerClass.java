/*
 * Empty marker class whose annotation feeds the data-binding build step.
 */
package com.gardator.anguera2103;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass { }
