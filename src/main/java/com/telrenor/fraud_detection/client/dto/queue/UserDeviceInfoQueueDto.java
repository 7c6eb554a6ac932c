/*
 * Carries a user's id, user type, device metadata map and phone data map, and extends
 * BasePubSubDto; Lombok generates accessors and constructors, and equality ignores inherited
 * fields.
 */
package com.telrenor.fraud_detection.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class UserDeviceInfoQueueDto extends BasePubSubDto {

    private Integer userId;
    private String userType;
    private Map<String, Object> deviceMetadata;
    private Map<String, String> phoneData;
}
