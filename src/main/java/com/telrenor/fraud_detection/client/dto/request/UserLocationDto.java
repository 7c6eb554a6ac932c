package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user's coordinates and the time, in epoch milliseconds, they were taken.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class UserLocationDto extends BaseRequestDTO {

    /**
     * Boxed types let each value be absent as null instead of defaulting to 0.
     */
    protected Double latitude;

    protected Double longitude;

    protected Long timestamp;
}
