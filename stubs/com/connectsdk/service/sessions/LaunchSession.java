// Replaces Connect SDK's com.connectsdk.service.sessions.LaunchSession (not served): the media
// launch that a TV started; the app only hands it on.
package com.connectsdk.service.sessions;

public class LaunchSession {
}
