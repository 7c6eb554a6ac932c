/*
 * Enumerates how a user is identified: by phone number (code 1) or by email (code 2).
 */
package com.telrenor.fraud_detection.client.enums;

public enum UserIdentifiedBy {
    PHONE_NUMBER(1), EMAIL(2);

    private Integer code;

    public Integer getCode() {
        return code;
    }

    private UserIdentifiedBy(Integer code) {
        this.code = code;
    }

}
