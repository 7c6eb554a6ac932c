/*
 * Carries a user's id, type, device metadata and phone data as a queue message built on the base
 * pub/sub message type. Lombok generates accessors and both constructors, and
 * @ConstructorProperties names the all-args parameters so frameworks can bind them by name.
 */
package com.telrenor.fraud_detection.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.beans.ConstructorProperties;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"userId", "userType", "deviceMetadata", "phoneData"})))
@NoArgsConstructor
public class UserDeviceInfoQueueDto extends BasePubSubDto {

    private Integer userId;

    private String userType;

    private Map<String, Object> deviceMetadata;

    private Map<String, String> phoneData;
}
