// Replaces Connect SDK's com.connectsdk.service.command.ServiceCommandError (not served): the
// error a failed discovery, connection or TV command reports.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
