/*
 * Carries the rule-evaluation reply: an integer advice, the matched rule ids and a free-form
 * result map keyed by name.
 */
package com.telrenor.fraud_detection.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class RuleEvaluationResponseDto extends BaseResponseDTO {

	private Integer advice;

	private List<Integer> matchedRules;

	private Map<String, Object> evaluationResult;

}
