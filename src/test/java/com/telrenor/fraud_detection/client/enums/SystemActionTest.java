/*
 * Checks that getFinalAction returns the strictest action in a list, ranking NOT_ALLOWED over
 * COOL_OFF over NONE. Also checks that findByPriority returns null for priority 4, which no action
 * has.
 */
package com.telrenor.fraud_detection.client.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class SystemActionTest {

    @Test
    void finalActionIsTheStrictest() {
        assertEquals(SystemAction.NOT_ALLOWED, SystemAction.getFinalAction(
                Arrays.asList(SystemAction.NONE, SystemAction.NOT_ALLOWED, SystemAction.COOL_OFF)));
        assertEquals(SystemAction.COOL_OFF,
                SystemAction.getFinalAction(Arrays.asList(SystemAction.NONE, SystemAction.COOL_OFF)));
        assertEquals(SystemAction.NONE, SystemAction.getFinalAction(Collections.singletonList(SystemAction.NONE)));
    }

    @Test
    void unknownPriorityFindsNoAction() {
        assertNull(SystemAction.findByPriority(4));
    }
}
