/*
 * Describes one user action (its type, optional name and OS, and the device properties seen) on
 * top of the identity, IP and coordinates inherited from UserLocationUpdateRequestDto. Callers
 * check identity with validate and derive a user key with fetchUserId.
 */
package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.athena.base.exception.ValidationException;
import com.telrenor.fraud_detection.client.enums.DevicePropertyType;
import com.telrenor.fraud_detection.client.enums.OsName;
import com.telrenor.fraud_detection.client.enums.UserActivityType;
import com.telrenor.fraud_detection.client.enums.UserIdentifiedBy;
import com.telrenor.fraud_detection.client.enums.ValidationErrorCode;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class UserActivityRequestDto extends UserLocationUpdateRequestDto {

    private static final long serialVersionUID = 10129813588067789L;

    private String name;

    /**
     * Must hold at least one property type, and each type maps to a list of observed values.
     */
    @Size(min = 1)
    @NotNull
    private Map<DevicePropertyType, List<String>> devicePropertyMap;

    private OsName os;

    @NotNull
    UserActivityType activityType;

    /**
     * The annotations cannot say that one of two fields is required, so this check rejects a
     * request with neither email nor phone number.
     */
    public void validate() throws ValidationException {
        if (email == null && phoneNumber == null) {
            throw ValidationErrorCode.PHONE_NUMBER_OR_EMAIL_ID_REQUIRED.asValidationException();
        }
    }
    /**
     * The key is the user type's enum name, a hyphen, then the phone number when identifiedBy is
     * PHONE_NUMBER, or the email for any other value. For example, name X with phone 555 gives
     * "X-555". userType must be set, or name() throws.
     */
    public String fetchUserId() {
        String userTypeName = userType.name();
        if (UserIdentifiedBy.PHONE_NUMBER.equals(identifiedBy)) {
            return userTypeName + "-" + phoneNumber;
        }
        return userTypeName + "-" + email;
    }
}
