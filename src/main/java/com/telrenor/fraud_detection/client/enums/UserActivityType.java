/*
 * Names the kinds of user activity that can be reported.
 */
package com.telrenor.fraud_detection.client.enums;

public enum UserActivityType {

    LOGIN,
    NORMAL,
    TRANSACTION,
    MPIN_CHANGE,
    MPIN_RESET,
    YOUR_MONEY_ACCESS,
    MPIN_ACCESS,
    INVALID_MPIN,
    LOGOUT
}
