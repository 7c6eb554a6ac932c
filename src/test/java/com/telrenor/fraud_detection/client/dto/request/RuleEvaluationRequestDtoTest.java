/*
 * Checks that addData puts keys into the first data entry instead of adding a new one. This holds
 * for an empty request and for one from the builder. In the builder's case the existing
 * demandUserId 3 is replaced by 4.
 */
package com.telrenor.fraud_detection.client.dto.request;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telrenor.fraud_detection.client.dto.RuleEvaluationRequestDtoBuilder;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class RuleEvaluationRequestDtoTest {

    @Test
    void addDataPutsIntoTheFirstEntry() {
        RuleEvaluationRequestDto request = new RuleEvaluationRequestDto();
        request.addData("supplyUserId", 7);
        request.addData("demandUserId", 3);
        assertEquals(1, request.getData().size());
        assertEquals(3, request.getData().get(0).get("demandUserId"));

        request = RuleEvaluationRequestDtoBuilder.buildLoadRecommendationRequestDto(3, Collections.singletonList(7), 42L);
        request.addData("demandUserId", 4);
        assertEquals(1, request.getData().size());
        assertEquals(4, request.getData().get(0).get("demandUserId"));
    }
}
