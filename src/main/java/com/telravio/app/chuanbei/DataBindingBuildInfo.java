/*
 * Empty marker class carrying the data binding library's build-information annotation.
 */
package com.telravio.app.chuanbei;

import androidx.databinding.BindingBuildInfo;

@SuppressWarnings("unused")
@BindingBuildInfo
public class DataBindingBuildInfo {
}
