/*
 * Declares the app's own FileProvider subclass, adding nothing to the androidx FileProvider.
 */
package com.pelvavex.mini.helper.utils;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

}
