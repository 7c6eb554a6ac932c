/*
 * Returns a fraud score with a recommended system action. It can be built with the builder, the
 * named constructor, or getDefault for a neutral result.
 */
package com.telrenor.fraud_detection.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.fraud_detection.client.enums.SystemAction;

import java.beans.ConstructorProperties;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"score", "recommendedAction"})))
@ToString(callSuper = true)
public class FraudDetectionResponseDto extends BaseResponseDTO {

    private static final long serialVersionUID = 10129813565887789L;

    // The score is an integer from 0 to 100 inclusive.
    @Min(0)
    @Max(100)
    @NotNull
    private Integer score;

    @NotNull
    private SystemAction recommendedAction;

    // Each call returns a new instance with score 0 and action NONE, which satisfies the range and
    // not-null rules.
    public static FraudDetectionResponseDto getDefault() {

        return new FraudDetectionResponseDto(0, SystemAction.NONE);
    }
}
