/*
 * The allow-or-deny verdict held in rule evaluation responses, each with a fixed id.
 */
package com.telrenor.fraud_detection.client.enums;

public enum Advice {
    ALLOW(1),
    DENY(2);

    Integer id;
    Advice(Integer id) {
        this.id = id;
    }
}
