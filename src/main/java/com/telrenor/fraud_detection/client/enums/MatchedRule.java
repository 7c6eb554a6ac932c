/*
 * Lists the rule matches that a fraud check can report, each tied to a fixed integer id from 1 to
 * 5.
 */
package com.telrenor.fraud_detection.client.enums;

public enum MatchedRule {

    PHONE_NUMBER_MATCHED(1),
    PAN_NUMBER_MATCHED(2),
    BANK_ACCOUNT_NUMBER_MATCHED(3),
    DEVICE_ID_MATCHED(4),
    SUPPLIER_KYC_NOT_COMPLETED(5);

    private Integer id;

    MatchedRule(final Integer id){
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

}
