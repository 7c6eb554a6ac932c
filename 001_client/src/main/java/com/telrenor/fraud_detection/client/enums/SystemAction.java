/*
 * Enumerates three system actions, each paired with a fixed integer code from 1 to 3 that getCode
 * returns.
 */
package com.telrenor.fraud_detection.client.enums;

public enum SystemAction {
    NONE(1), COOL_OFF(2), NOT_ALLOWED(3) ;

    int code;

    private SystemAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
