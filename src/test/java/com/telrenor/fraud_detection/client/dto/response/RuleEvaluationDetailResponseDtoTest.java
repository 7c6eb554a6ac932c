/*
 * Checks the constructor taking a ValidationErrorCode and a message. The code becomes
 * VALIDATION_ERROR's code and the message is kept as given. It adds exactly one validation error
 * holding that error code's number and the text DEMAND_USER_NOT_FOUND. It leaves the evaluation
 * result null.
 */
package com.telrenor.fraud_detection.client.dto.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.telrenor.fraud_detection.client.enums.ResponseDtoCode;
import com.telrenor.fraud_detection.client.enums.ValidationErrorCode;

import org.junit.jupiter.api.Test;

class RuleEvaluationDetailResponseDtoTest {

    @Test
    void errorFormCarriesTheValidationError() {
        RuleEvaluationDetailResponseDto response = new RuleEvaluationDetailResponseDto(
                ValidationErrorCode.DEMAND_USER_NOT_FOUND, "no such demand user");
        assertEquals(ResponseDtoCode.VALIDATION_ERROR.getCode(), response.getCode());
        assertEquals("no such demand user", response.getMessage());
        assertEquals(1, response.getValidationErrors().size());
        assertEquals(ValidationErrorCode.DEMAND_USER_NOT_FOUND.getCode(), response.getValidationErrors().get(0).getCode());
        assertEquals("DEMAND_USER_NOT_FOUND", response.getValidationErrors().get(0).getMessage());
        assertNull(response.getEvaluationResult());
    }
}
