/*
 * Holds a source id and a target id, set only through the constructor and readable by getters.
 */
package com.telrenor.fraud_detection.client;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class SourceTarget {
    private Integer sourceId;
    private Integer targetId;

}
