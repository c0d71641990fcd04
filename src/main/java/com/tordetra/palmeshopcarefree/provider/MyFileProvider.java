/*
 * Subclasses AndroidX FileProvider without adding or overriding any behaviour.
 */
package com.tordetra.palmeshopcarefree.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
