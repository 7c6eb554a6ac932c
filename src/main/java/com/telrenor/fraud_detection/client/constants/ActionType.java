/*
 * Holds action type strings, each equal to its own name; RuleEvaluationRequestDtoBuilder tags
 * requests with FIND_LOAD, LOAD_ASSIGNMENT or LOAD_RECOMMENDATION.
 */
package com.telrenor.fraud_detection.client.constants;

public final class ActionType {
    
    public static final String LOAD_ASSIGNMENT = "LOAD_ASSIGNMENT";
    public static final String LOAD_RECOMMENDATION = "LOAD_RECOMMENDATION";
    public static final String FIND_LOAD = "FIND_LOAD";
    public static final String INCENTIVE = "INCENTIVE";
    
    private ActionType() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
