// Replaces Connect SDK's com.connectsdk.service.sessions.LaunchSession (not served): what a
// media launch started (here the URL given to the TV).
package com.connectsdk.service.sessions;

public class LaunchSession {
    private final String id;

    public LaunchSession(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
