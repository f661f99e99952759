package com.gardator.anguera2103;

import androidx.core.content.FileProvider;

/**
 * Subclassed so the manifest can declare a provider without clashing with other FileProviders.
 */
public class GenericFileProvider extends FileProvider {
    //already has all functionality
}
