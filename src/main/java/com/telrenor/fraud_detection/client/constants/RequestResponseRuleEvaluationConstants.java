/*
 * Holds the string keys of rule evaluation request and response maps;
 * RuleEvaluationRequestDtoBuilder writes its data maps under these keys, so changing a value
 * renames that field in every request it builds.
 */
package com.telrenor.fraud_detection.client.constants;

/**
 * Constants as per Rule Evaluation Request and response.
 */
public final class RequestResponseRuleEvaluationConstants {

    public static final String SUPPLY_USER_ID = "supplyUserId";
    public static final String SUPPLY_USER_IDS = "supplyUserIds";
    public static final String DEMAND_USER_ID = "demandUserId";
    public static final String DEMAND_DETAILS = "demandDetails";
    public static final String DEMAND_META_ID = "demandMetaId";

    public static final String MATCHED_USERS = "matchedUsers";

    private RequestResponseRuleEvaluationConstants() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
