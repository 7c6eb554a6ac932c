/*
 * Enumerates operating systems, each mapped to a boxed Integer code from 1 to 3.
 */
package com.telrenor.fraud_detection.client.enums;

public enum OsName {
    ANDROID(1),
    IOS(2),
    WINDOWS(3);

    private Integer code;

    public Integer getCode() {
        return code;
    }

    private OsName(Integer code) {
        this.code = code;
    }

}
