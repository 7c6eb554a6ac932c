/*
 * Tests three methods of UserActivityRequestDto. validate needs a phone number or an email.
 * fetchUserId joins the user type and the identifier chosen by identifiedBy. fetchUserLocationDto
 * copies the coordinates into a new UserLocationDto.
 */
package com.telrenor.fraud_detection.client.dto.request;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud_detection.client.enums.UserIdentifiedBy;

import org.junit.jupiter.api.Test;

class UserActivityRequestDtoTest {

    @Test
    void validateNeedsPhoneNumberOrEmail() {
        UserActivityRequestDto request = new UserActivityRequestDto();
        // A new request has neither field, so validate throws ValidationException with the message
        // PHONE_NUMBER_OR_EMAIL_ID_REQUIRED. Either field alone is then enough.
        assertEquals("PHONE_NUMBER_OR_EMAIL_ID_REQUIRED",
                assertThrows(ValidationException.class, request::validate).getMessage());
        request.setPhoneNumber("9876543210");
        assertDoesNotThrow(request::validate);
        request.setPhoneNumber(null);
        request.setEmail("user@example.com");
        assertDoesNotThrow(request::validate);
    }

    @Test
    void fetchUserIdUsesTheIdentifierTheUserIsIdentifiedBy() {
        UserActivityRequestDto request = new UserActivityRequestDto();
        request.setUserType(EntityType.CUSTOMER);
        request.setPhoneNumber("9876543210");
        request.setEmail("user@example.com");
        request.setIdentifiedBy(UserIdentifiedBy.PHONE_NUMBER);
        // Both identifiers are set, and identifiedBy picks which one follows the type and a dash.
        assertEquals("CUSTOMER-9876543210", request.fetchUserId());
        request.setIdentifiedBy(UserIdentifiedBy.EMAIL);
        assertEquals("CUSTOMER-user@example.com", request.fetchUserId());
    }

    @Test
    void fetchUserLocationDtoCopiesCoordinatesAndStampsTheTime() {
        UserActivityRequestDto request = new UserActivityRequestDto();
        request.setLatitude(28.61);
        request.setLongitude(77.21);
        // This timestamp is not the one returned. The location gets the current time, which must
        // fall between the clock readings taken before and after the call.
        request.setTimestamp(1L);
        long before = System.currentTimeMillis();
        UserLocationDto location = request.fetchUserLocationDto();
        assertEquals(28.61, location.getLatitude());
        assertEquals(77.21, location.getLongitude());
        assertTrue(location.getTimestamp() >= before && location.getTimestamp() <= System.currentTimeMillis());
    }
}
