/*
 * Enumerates response outcomes: SUCCESS is code 0, and each failure kind takes a distinct code
 * from 1 to 4.
 */
package com.telrenor.fraud_detection.client.enums;

public enum ResponseDtoCode {
    SUCCESS(0), VALIDATION_ERROR(1), FAILURE(2), UNABLE_TO_PROCESS_THIS_REQUEST (3), COMMUNICATION_BREAKDOWN (4);

    int code;

    public int getCode() {
        return code;
    }

    private ResponseDtoCode(int code) {
        this.code = code;
    }
}
