/*
 * Stand-in for the athena base library, which no registry serves: only what this client calls.
 */
package com.telrenor.athena.base.exception;

import com.telrenor.athena.base.dto.ValidationError;

public class ValidationException extends Exception {

    public ValidationException(ValidationError validationError) {
        super(validationError.getMessage());
    }
}
