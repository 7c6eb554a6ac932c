/*
 * Enumerates validation errors, each with a fixed integer code, and turns a constant into a
 * ValidationError built from that code and the constant's name, or into a ValidationException
 * wrapping it.
 */
package com.telrenor.fraud_detection.client.enums;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.exception.ValidationException;

public enum ValidationErrorCode {
    PHONE_NUMBER_OR_EMAIL_ID_REQUIRED(1), DEVICE_NOT_BLACK_LISTED(2), DEVICE_CAN_NOT_BE_BLACK_LISTED(3);

    int code;

    public ValidationError asValidationError() {
        return new ValidationError(getCode(), this.name());
    }

    /**
     * Builds a new error object on every call, so the result can be thrown directly.
     */
    public ValidationException asValidationException() {
        return new ValidationException(this.asValidationError());
    }

    public int getCode() {
        return code;
    }

    private ValidationErrorCode(int code) {
        this.code = code;
    }
}
