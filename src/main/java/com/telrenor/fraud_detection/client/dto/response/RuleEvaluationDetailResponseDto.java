/*
 * Holds one rule evaluation result: an advice value, the ids of matched rules and a free-form
 * result map, plus code, message and validation errors inherited from BaseResponseDTO. Each
 * hand-written constructor fills only some fields and leaves the rest null. Lombok equality
 * ignores inherited fields, so instances differing only in code or message compare equal.
 */
package com.telrenor.fraud_detection.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.fraud_detection.client.enums.ResponseDtoCode;
import com.telrenor.fraud_detection.client.enums.ValidationErrorCode;

import java.util.List;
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
public class RuleEvaluationDetailResponseDto extends BaseResponseDTO {

    private Integer advice;
    // List of matched rules
    private List<Integer> matchedRules;
    private Map<String, Object> evaluationResult;

    public RuleEvaluationDetailResponseDto(final Integer advice, final List<Integer> matchedRules) {
        this.advice = advice;
        this.matchedRules = matchedRules;
    }

    public RuleEvaluationDetailResponseDto(final List<Integer> matchedRules, final Map<String, Object> evaluationResult) {
        this.evaluationResult = evaluationResult;
        this.matchedRules = matchedRules;
    }

    public RuleEvaluationDetailResponseDto(final Map<String, Object> evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    /**
     * Builds an error-only result: the evaluation fields stay null, the validation errors come
     * from the given code, and the inherited code becomes ResponseDtoCode.VALIDATION_ERROR's code.
     */
    public RuleEvaluationDetailResponseDto(ValidationErrorCode validationErrorCode, String message) {
        this.setValidationErrors(validationErrorCode.asValidationErrors());
        this.setCode(ResponseDtoCode.VALIDATION_ERROR.getCode());
        this.setMessage(message);
    }
}
