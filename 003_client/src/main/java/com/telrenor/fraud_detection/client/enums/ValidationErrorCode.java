/*
 * Lists validation failures, each with a fixed numeric code; asValidationException wraps the code
 * and constant name so callers can throw it directly, as UserUpdateRequestDto.validate does.
 */
package com.telrenor.fraud_detection.client.enums;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.exception.ValidationException;

public enum ValidationErrorCode {

    PHONE_NUMBER_OR_EMAIL_ID_REQUIRED(1),

    DEVICE_NOT_BLACK_LISTED(2),

    DEVICE_CAN_NOT_BE_BLACK_LISTED(3),

    UNKNOWN_ACTION(4),
    ;

    int code;

    /**
     * The constant name becomes the error text, so renaming a constant changes that text.
     */
    public ValidationError asValidationError() {
        return new ValidationError(getCode(), name());
    }

    public ValidationException asValidationException() {
        return new ValidationException(asValidationError());
    }

    ValidationErrorCode(final int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
