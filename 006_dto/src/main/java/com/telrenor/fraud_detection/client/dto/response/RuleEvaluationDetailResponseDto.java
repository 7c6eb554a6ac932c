/*
 * Holds the result of a rule evaluation in one of three forms: an advice value with matched rule
 * ids, a raw result map, or a validation error. Each extra constructor fills only its own fields
 * and leaves the others null.
 */
package com.telrenor.fraud_detection.client.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.fraud_detection.client.enums.ResponseDtoCode;
import com.telrenor.fraud_detection.client.enums.ValidationErrorCode;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * With callSuper = false, equals and hashCode compare only the three fields declared here, so
 * inherited code, message and errors are ignored.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString(callSuper = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"advice", "matchedRules", "evaluationResult"})))
@NoArgsConstructor
public class RuleEvaluationDetailResponseDto extends BaseResponseDTO {

    private Integer advice;

    private List<Integer> matchedRules;

    private Map<String, Object> evaluationResult;

    public RuleEvaluationDetailResponseDto(Integer advice, List<Integer> matchedRules) {
        this.advice = advice;
        this.matchedRules = matchedRules;
    }

    public RuleEvaluationDetailResponseDto(Map<String, Object> evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    // Only inherited fields are set here: the errors come from the given code, the response code
    // is VALIDATION_ERROR, and the message is the one passed in.
    public RuleEvaluationDetailResponseDto(ValidationErrorCode validationErrorCode, String message) {
        setValidationErrors(validationErrorCode.asValidationErrors());
        setCode(ResponseDtoCode.VALIDATION_ERROR.getCode());
        setMessage(message);
    }
}
