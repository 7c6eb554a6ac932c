/*
 * Checks that UserUpdateRequestDto.validate throws ValidationException with
 * PHONE_NUMBER_OR_EMAIL_ID_REQUIRED when phone number and email are both null, and passes when
 * either is set.
 */
package com.telrenor.fraud_detection.client.dto.request;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud_detection.client.enums.UserIdentifiedBy;

import org.junit.jupiter.api.Test;

class UserUpdateRequestDtoTest {

    @Test
    void validateNeedsPhoneNumberOrEmail() {
        // identifiedBy is EMAIL, yet a phone number alone still passes, so validate does not check
        // identifiedBy.
        UserUpdateRequestDto request = new UserUpdateRequestDto(null, null, UserIdentifiedBy.EMAIL,
                EntityType.CUSTOMER, false);
        assertEquals("PHONE_NUMBER_OR_EMAIL_ID_REQUIRED",
                assertThrows(ValidationException.class, request::validate).getMessage());
        request.setPhoneNumber("9876543210");
        assertDoesNotThrow(request::validate);
        request.setPhoneNumber(null);
        request.setEmail("user@example.com");
        assertDoesNotThrow(request::validate);
    }
}
