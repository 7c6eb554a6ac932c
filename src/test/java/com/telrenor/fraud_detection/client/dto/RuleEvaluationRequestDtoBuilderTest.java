/*
 * Checks the static factories of RuleEvaluationRequestDtoBuilder. Each test builds a request, then
 * compares its action and its data, a list of maps keyed by the
 * RequestResponseRuleEvaluationConstants, with maps made by the entry helper. HashMap equality
 * ignores key order, but List equality keeps entry order. The last test pins the exact
 * IllegalArgumentException messages for empty and mismatched lists.
 */
package com.telrenor.fraud_detection.client.dto;

import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.DEMAND_DETAILS;
import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.DEMAND_META_ID;
import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.DEMAND_USER_ID;
import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.SUPPLY_USER_ID;
import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.SUPPLY_USER_IDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrenor.athena.base.utils.Pair;
import com.telrenor.fraud_detection.client.constants.ActionType;
import com.telrenor.fraud_detection.client.dto.request.RuleEvaluationRequestDto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class RuleEvaluationRequestDtoBuilderTest {

    /**
     * Pairs up alternating keys and values, so entry(A, 1, B, 2) gives {A=1, B=2}. Keys must be
     * Strings and the argument count must be even, or a ClassCastException or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static Map<String, Object> entry(Object... keysAndValues) {
        Map<String, Object> entry = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entry.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return entry;
    }

    @Test
    void findLoadHasOneDemandDetailPerPair() {
        RuleEvaluationRequestDto request = RuleEvaluationRequestDtoBuilder.buildFindLoadRequestDto(7,
                Arrays.asList(new Pair<>(3, 42L), new Pair<>(4, 43L)));
        assertEquals(ActionType.FIND_LOAD, request.getAction());
        // The pair (3, 42L) becomes demand user 3 with meta id "42", so the builder turns Long
        // meta ids into Strings while user ids stay Integers.
        assertEquals(Collections.singletonList(entry(SUPPLY_USER_ID, 7, DEMAND_DETAILS,
                Arrays.asList(entry(DEMAND_USER_ID, 3, DEMAND_META_ID, "42"), entry(DEMAND_USER_ID, 4, DEMAND_META_ID, "43")))),
                request.getData());
    }

    @Test
    void assignLoadHasOneEntry() {
        RuleEvaluationRequestDto request = RuleEvaluationRequestDtoBuilder.buildAssignLoadRequestDto(7, 3, 42L);
        assertEquals(ActionType.LOAD_ASSIGNMENT, request.getAction());
        // The single-assignment factory uses the same LOAD_ASSIGNMENT action and the same three
        // keys as each entry of the list form.
        assertEquals(Collections.singletonList(entry(SUPPLY_USER_ID, 7, DEMAND_USER_ID, 3, DEMAND_META_ID, "42")),
                request.getData());
    }

    @Test
    void loadAssignmentHasOneEntryPerPosition() {
        RuleEvaluationRequestDto request = RuleEvaluationRequestDtoBuilder.buildLoadAssignmentRequestDto(
                Arrays.asList(7, 8), Arrays.asList(3, 4), Arrays.asList(42L, 43L));
        assertEquals(ActionType.LOAD_ASSIGNMENT, request.getAction());
        // Entry i takes position i of each list, giving (7, 3, "42") and then (8, 4, "43"), in
        // that order.
        assertEquals(Arrays.asList(entry(SUPPLY_USER_ID, 7, DEMAND_USER_ID, 3, DEMAND_META_ID, "42"),
                entry(SUPPLY_USER_ID, 8, DEMAND_USER_ID, 4, DEMAND_META_ID, "43")), request.getData());
    }

    @Test
    void loadRecommendationListsTheSuppliers() {
        RuleEvaluationRequestDto request = RuleEvaluationRequestDtoBuilder.buildLoadRecommendationRequestDto(3,
                Arrays.asList(7, 8), 42L);
        assertEquals(ActionType.LOAD_RECOMMENDATION, request.getAction());
        // Unlike the other actions, the suppliers stay together as one list under SUPPLY_USER_IDS
        // inside a single entry.
        assertEquals(Collections.singletonList(entry(SUPPLY_USER_IDS, Arrays.asList(7, 8), DEMAND_USER_ID, 3,
                DEMAND_META_ID, "42")), request.getData());
    }

    @Test
    void badListsAreRejected() {
        List<Integer> none = Collections.emptyList();
        // All three empty cases give the same message, Empty list.
        assertRejected("Empty list", () -> RuleEvaluationRequestDtoBuilder.buildFindLoadRequestDto(7,
                Collections.emptyList()));
        assertRejected("Empty list", () -> RuleEvaluationRequestDtoBuilder.buildLoadAssignmentRequestDto(none, none,
                Collections.emptyList()));
        assertRejected("Empty list", () -> RuleEvaluationRequestDtoBuilder.buildLoadRecommendationRequestDto(3, none,
                42L));
        // Two supplier ids face one demand user id, while the meta id list has the right size, so
        // only this size check can fire.
        assertRejected("Number of supplier user ids differ with demand user ids",
                () -> RuleEvaluationRequestDtoBuilder.buildLoadAssignmentRequestDto(Arrays.asList(7, 8),
                        Collections.singletonList(3), Arrays.asList(42L, 43L)));
        // Here only the meta id list is short, which triggers the second size check and its own
        // message.
        assertRejected("Number of supplier user ids differ with demand meta ids",
                () -> RuleEvaluationRequestDtoBuilder.buildLoadAssignmentRequestDto(Arrays.asList(7, 8),
                        Arrays.asList(3, 4), Collections.singletonList(42L)));
    }

    /**
     * assertThrows returns the thrown exception, whose message is then compared with the expected
     * text.
     */
    private static void assertRejected(String message, Executable build) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, build).getMessage());
    }
}
