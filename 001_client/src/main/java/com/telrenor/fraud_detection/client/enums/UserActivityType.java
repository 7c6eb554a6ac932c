/*
 * Enumerates the kinds of user activity; the constants carry no codes, only their names.
 */
package com.telrenor.fraud_detection.client.enums;

public enum UserActivityType {
    LOGIN, NORMAL, TRANSACTION, MPIN_CHANGE, MPIN_RESET, YOUR_MONEY_ACCESS, MPIN_ACCESS, INVALID_MPIN;
}
