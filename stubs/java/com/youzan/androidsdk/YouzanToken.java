// Stand-in for the Youzan shop SDK's com.youzan.androidsdk.YouzanToken (SDK not served): the
// session token a shop login hands back.
package com.youzan.androidsdk;

public class YouzanToken {
}
