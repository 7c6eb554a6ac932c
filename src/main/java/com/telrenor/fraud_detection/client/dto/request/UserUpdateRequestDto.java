/*
 * Asks for a user, keyed by phone number or email and by entity type, to be enabled or disabled.
 * The annotations check the required fields, and validate adds the rule that needs one of two
 * fields.
 */
package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud_detection.client.enums.UserIdentifiedBy;
import com.telrenor.fraud_detection.client.enums.ValidationErrorCode;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"phoneNumber", "email", "identifiedBy", "userType", "enabled"})))
@NoArgsConstructor
public class UserUpdateRequestDto extends BaseRequestDTO {

    private static final long serialVersionUID = 10128135658809L;

    private String phoneNumber;

    private String email;

    @NotNull
    private UserIdentifiedBy identifiedBy;

    @NotNull
    private EntityType userType;

    // Lombok's NonNull makes the generated constructor and setter throw as soon as null is passed,
    // before bean validation runs.
    @NonNull
    private Boolean enabled;

    // Fails when both contact fields are null; one of them alone is enough.
    public void validate() throws ValidationException {

        if (email == null && phoneNumber == null) {
            throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
        }
    }
}
