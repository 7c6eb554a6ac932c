/*
 * Wraps a user location update as a pub/sub message on top of BasePubSubDto. ConstructorProperties
 * names the only constructor argument so a deserializer can build the message through the all-args
 * constructor.
 */
package com.telrenor.fraud_detection.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.fraud_detection.client.dto.request.UserLocationUpdateRequestDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Setter
@Getter
@ToString(callSuper = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties( "userLocation") ))
public class UserLocationQueueDto extends BasePubSubDto {

    // Bean validation rejects a message whose location payload is missing.
    @NotNull
    private UserLocationUpdateRequestDto userLocation;
}
