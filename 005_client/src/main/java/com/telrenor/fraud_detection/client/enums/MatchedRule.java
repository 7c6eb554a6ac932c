/*
 * Lists the rule matches a rule evaluation response can report, each tagged with a fixed integer
 * id.
 */
package com.telrenor.fraud_detection.client.enums;

public enum MatchedRule {
    PHONE_NUMBER_MATCHED(1),
    PAN_NUMBER_MATCHED(2),
    ACCOUNT_NUMBER_MATCHED(3),
    DEVICE_ID_MATCHED(4),
    SUPPLIER_KYC_NOT_COMPLETED(5);

    Integer id;
    MatchedRule(Integer id) {
        this.id = id;
    }
}
