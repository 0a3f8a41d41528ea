// Stand-in for the Yuntongxun ECSDK's ECInitParams: the login modes the kit's auth parameters name.
package com.yuntongxun.ecsdk;

public class ECInitParams {
    public enum LoginMode { AUTO, FORCE_LOGIN }

    public enum LoginAuthType { NORMAL_AUTH, PASSWORD_AUTH }
}
