package com.galnolix.interfaces;

/** Told by CastManager when a TV gets connected or is lost. */
public interface CastListener {
    /**
     * Also called when one TV replaces another, with no disconnect reported first.
     */
    void isConnected();

    void isDisconnected();
}
