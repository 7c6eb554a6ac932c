/*
 * Holds the user identity and enabled flag sent to enable or disable fraud detection. Bean
 * validation requires identifiedBy and userType, while validate() separately requires a phone
 * number or an email.
 */
package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud_detection.client.enums.UserIdentifiedBy;
import com.telrenor.fraud_detection.client.enums.ValidationErrorCode;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class UserUpdateRequestDto extends BaseRequestDTO {

    private static final long serialVersionUID = 10128135658809L;

	private String phoneNumber;

    private String email;

    @NotNull
    private UserIdentifiedBy identifiedBy;

    @NotNull
    private EntityType userType;

    @NonNull
    private Boolean enabled;

    /**
     * Only null counts as absent, so an empty string passes.
     */
    public void validate() throws ValidationException {
        if (null == this.email && null == this.phoneNumber) {
            throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
        }
    }
}
