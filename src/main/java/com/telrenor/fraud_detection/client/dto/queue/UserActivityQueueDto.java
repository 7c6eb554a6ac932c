/*
 * Wraps a user activity request as a pub/sub message on top of the fields inherited from
 * BasePubSubDto. ConstructorProperties on the all-args constructor lets a deserializer bind the
 * single property by its name.
 */
package com.telrenor.fraud_detection.client.dto.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.fraud_detection.client.dto.request.UserActivityRequestDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("userActivityDto")))
@NoArgsConstructor
public class UserActivityQueueDto extends BasePubSubDto {

    // Bean validation rejects a message that arrives without its activity payload.
    @NotNull
    private UserActivityRequestDto userActivityDto;

}
