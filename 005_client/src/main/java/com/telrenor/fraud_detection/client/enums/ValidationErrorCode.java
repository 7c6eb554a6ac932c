/*
 * Lists validation failures, each with a numeric code, and turns a constant into a ValidationError
 * pairing that code with the constant's name.
 */
package com.telrenor.fraud_detection.client.enums;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.exception.ValidationException;

public enum ValidationErrorCode {

    PHONE_NUMBER_OR_EMAIL_ID_REQUIRED(1),
    DEVICE_NOT_BLACK_LISTED(2),
    DEVICE_CAN_NOT_BE_BLACK_LISTED(3),
    UNKNOWN_ACTION(4),
    TARGET_AND_SOURCE_BOTH_REQUIRED(5),
    USER_NOT_FOUND(6),
    SUPPLIER_ID_LIST_AND_DEMAND_USER_REQUIRED(7)

    ;

    int code;

    public ValidationError asValidationError() {
        return new ValidationError(getCode(), name());
    }

    /**
     * Builds the exception without throwing it, so callers write throw
     * CODE.asValidationException() and the error carries the same code and name.
     */
    public ValidationException asValidationException() {
        return new ValidationException(asValidationError());
    }

    ValidationErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
