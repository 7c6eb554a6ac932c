/*
 * Asks for a device to be blacklisted, reusing the device fields of DeviceProperty and adding a
 * mandatory reason.
 */
package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.fraud_detection.client.dto.DeviceProperty;
import com.telrenor.fraud_detection.client.enums.ReasonForBlocking;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class BlackListDeviceRequestDto extends DeviceProperty {

    /**
     * Fixed serialization id; changing it breaks deserialization of instances written with the old
     * value.
     */
    private static final long serialVersionUID = 10129816588067789L;

    @NotNull
    private ReasonForBlocking reason;
}
