/*
 * Asks for a blocked device to be released, recording who unblocked it and an optional note.
 */
package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.fraud_detection.client.dto.DeviceProperty;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class UnblockDeviceRequestDto extends DeviceProperty {

    private static final long serialVersionUID = 101298135658809L;

    @NotNull
    private String unblockedBy;

    /**
     * Unlike unblockedBy, this note may be null.
     */
    private String message;
}
