// Stand-in for the vivo push SDK's notification message; the app only passes it on to the SDK's base
// receiver, so it carries nothing here.
package com.vivo.push.model;

public class PushMessage {
}
