/*
 * Checks that getDefault gives score 0 and action NONE, the same answer the local server gives
 * when no device is blocked.
 */
package com.telrenor.fraud_detection.client.dto.response;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telrenor.fraud_detection.client.enums.SystemAction;

import org.junit.jupiter.api.Test;

class FraudDetectionResponseDtoTest {

    @Test
    void defaultIsScoreZeroWithNoAction() {
        FraudDetectionResponseDto response = FraudDetectionResponseDto.getDefault();
        assertEquals(0, response.getScore());
        assertEquals(SystemAction.NONE, response.getRecommendedAction());
    }
}
