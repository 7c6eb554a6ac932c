package com.telrenor.fraud_detection.client.dto.response;

import com.telrenor.athena.base.dto.SubResponseDTO;
import com.telrenor.fraud_detection.client.enums.Advice;
import com.telrenor.fraud_detection.client.enums.MatchedRule;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;
import java.util.Map;

/**
 * Each constructor fills only its own fields, so advice and matchedRules stay null in a
 * result-only response, and evaluationResult stays null in an advice-only response.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class RuleEvaluationDetailResponseDto extends SubResponseDTO {
    private Advice advice;
    private List<MatchedRule> matchedRules;
    /**
     * Keys and value types are unchecked; callers must agree on them.
     */
    private Map<String, Object> evaluationResult;

    // Builds a response holding only the advice and the matched rules
    public RuleEvaluationDetailResponseDto(Advice advice, List<MatchedRule> matchedRules){
        this.advice = advice;
        this.matchedRules = matchedRules;
    }

    // Builds a response holding only the raw evaluation result map
    public RuleEvaluationDetailResponseDto(Map<String, Object> evaluationResult){
        this.evaluationResult = evaluationResult;
    }



}
