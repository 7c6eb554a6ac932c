/*
 * Wraps a list of RuleEvaluationDetailResponseDto results in a BaseResponseDTO; Lombok generates
 * accessors, both constructors and an equality that ignores inherited fields.
 */
package com.telrenor.fraud_detection.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class RuleEvaluationResponseDto extends BaseResponseDTO {
    private List<RuleEvaluationDetailResponseDto> evaluationDetailResponseDtoList;
}
