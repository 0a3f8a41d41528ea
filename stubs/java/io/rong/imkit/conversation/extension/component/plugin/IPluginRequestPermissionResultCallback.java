// Stand-in for the RongCloud IMKit's IPluginRequestPermissionResultCallback: a plugin that hears the answer to
// the permissions it asked for through the input bar.
package io.rong.imkit.conversation.extension.component.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public interface IPluginRequestPermissionResultCallback {
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults);
}
