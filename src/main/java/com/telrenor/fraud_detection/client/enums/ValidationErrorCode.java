/*
 * Enumerates validation failures with numeric codes 1 to 9. Any constant can be turned into the
 * shared ValidationError form, which pairs its code with its constant name. That form can be
 * returned alone, wrapped in a one-element list, or inside a ValidationException.
 */
package com.telrenor.fraud_detection.client.enums;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.athena.base.exception.ValidationException;

import java.util.Collections;
import java.util.List;

public enum ValidationErrorCode {
    PHONE_NUMBER_OR_EMAIL_ID_REQUIRED(1),
    DEVICE_NOT_BLACK_LISTED(2),
    DEVICE_CAN_NOT_BE_BLACK_LISTED(3),
    UNKNOWN_ACTION(4),
    SUPPLY_AND_DEMAND_USER_IDS_ARE_REQUIRED(5),
    DEMAND_USER_NOT_FOUND(6),
    SUPPLIER_ID_LIST_AND_DEMAND_USER_REQUIRED(7),
    DEMAND_USER_ID_LIST_AND_SUPPLY_USER_ID_REQUIRED(8),
    INVALID_REDIS_KEY(9);

    /**
     * This field has package access and is not final, so code in the same package can change it.
     */
    int code;

    public ValidationError asValidationError() {
        return new ValidationError(getCode(), name());
    }

    /**
     * Collections.singletonList returns an immutable list, so adding to it throws
     * UnsupportedOperationException.
     */
    public List<ValidationError> asValidationErrors(){
        return Collections.singletonList(new ValidationError(getCode(), name()));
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
