// Stand-in for the RongCloud push SDK's io.rong.push.PushType: the phone makers' push channels.
package io.rong.push;

public enum PushType { RONG, HUAWEI, XIAOMI, MEIZU, OPPO, VIVO, GOOGLE_FCM }
