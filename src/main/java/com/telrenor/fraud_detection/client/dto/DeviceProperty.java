package com.telrenor.fraud_detection.client.dto;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.fraud_detection.client.enums.DevicePropertyType;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One property of a device, such as an IMEI number, and its value; the base of the block and
 * unblock requests.
 */
@ToString(callSuper = true)
@Getter
@Setter
public class DeviceProperty extends BaseRequestDTO {

    /**
     * Type and value are both required, so a null in either field fails bean validation of a block
     * or unblock request.
     */
    @NotNull
    private DevicePropertyType type;

    @NotNull
    private String value;
}
