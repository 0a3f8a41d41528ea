// Stand-in for Tencent X5's WebResourceError: why a page failed to load.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}
