/*
 * Carries who the user is (phone or email, which of them identifies the user, and the entity type)
 * plus the client IP, on top of the coordinates from UserLocationDto. It also serves as the base
 * of UserActivityRequestDto.
 */
package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.fraud_detection.client.enums.UserIdentifiedBy;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"phoneNumber", "email", "identifiedBy", "userType", "ip"})))
@NoArgsConstructor
public class UserLocationUpdateRequestDto extends UserLocationDto {

    private static final long serialVersionUID = 101298135658789L;

    // Protected so that subclasses can read the identity fields directly.
    protected String phoneNumber;

    protected String email;

    @NotNull
    protected UserIdentifiedBy identifiedBy;

    @NotNull
    protected EntityType userType;

    @NotNull
    private String ip;

    // Builds a new UserLocationDto from the inherited latitude and longitude, with
    // System.currentTimeMillis() as its third argument, so that value comes from the call, not the
    // request.
    public UserLocationDto fetchUserLocationDto() {
        return new UserLocationDto(latitude, longitude, System.currentTimeMillis());
    }
}
