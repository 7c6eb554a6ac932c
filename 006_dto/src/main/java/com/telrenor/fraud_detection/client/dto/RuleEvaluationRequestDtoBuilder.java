/*
 * Builds the request objects for rule evaluation checks on load finding, load assignment and load
 * recommendation. Each static factory puts user ids into string-keyed maps and wraps them with an
 * operation name. Three factories send a single map, and the batch assignment factory sends one
 * map per supplier and demand pair. Lombok's @NonNull makes a null argument throw
 * NullPointerException before any method body runs.
 */
package com.telrenor.fraud_detection.client.dto;

import com.telrenor.fraud_detection.client.dto.request.RuleEvaluationRequestDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.NonNull;

public final class RuleEvaluationRequestDtoBuilder {

    public static RuleEvaluationRequestDto buildFindLoadRequestDto(@NonNull final Integer supplierId,
                                                                   @NonNull final List<Integer> demandUserIds) {
        // The null check has already run, so only an empty list gets here, and it is rejected
        // before any map is built.
        if (demandUserIds.isEmpty()) {
            throw new IllegalArgumentException("Empty list");
        }
        Map<String, Object> data = new HashMap<>();
        data.put("supplyUserId", supplierId);
        data.put("demandUserIds", demandUserIds);
        // The whole id list goes into one map under a single key, so the request always carries
        // exactly one entry.
        return new RuleEvaluationRequestDto("FIND_LOAD", Collections.singletonList(data));
    }

    public static RuleEvaluationRequestDto buildAssignLoadRequestDto(@NonNull final Integer supplierId,
                                                                     @NonNull final Integer demandUserId) {
        Map<String, Object> data = new HashMap<>();
        data.put("supplyUserId", supplierId);
        data.put("demandUserId", demandUserId);
        // This uses the same operation name as the batch factory below, so a single pair is sent
        // as a one-element assignment list.
        return new RuleEvaluationRequestDto("LOAD_ASSIGNMENT", Collections.singletonList(data));
    }

    public static RuleEvaluationRequestDto  buildLoadAssignmentRequestDto(@NonNull final List<Integer> supplierIds,
                                                                          @NonNull final List<Integer> demandUserIds) {
        // Pairs are matched by index, so the lists must be the same length. This check runs first,
        // which means two empty lists pass it and are then rejected by the empty check.
        if (supplierIds.size() != demandUserIds.size()) {
            throw new IllegalArgumentException("Number of supplier user ids differ with demand user ids");
        }
        if (supplierIds.isEmpty()) {
            throw new IllegalArgumentException("Empty list");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        // For example, supplierIds [5, 7] and demandUserIds [9, 11] give two maps: supplyUserId 5
        // with demandUserId 9, and supplyUserId 7 with demandUserId 11.
        for (int i = 0; i < supplierIds.size(); i++) {
            Map<String, Object> subData = new HashMap<>();
            subData.put("supplyUserId", supplierIds.get(i));
            subData.put("demandUserId", demandUserIds.get(i));
            data.add(subData);
        }
        return new RuleEvaluationRequestDto("LOAD_ASSIGNMENT", data);
    }

    public static RuleEvaluationRequestDto buildLoadRecommendationRequestDto(@NonNull final Integer demandUserId,
                                                                             @NonNull final List<Integer> supplyUserIds) {
        if (supplyUserIds.isEmpty()) {
            throw new IllegalArgumentException("Empty list");
        }
        Map<String, Object> data = new HashMap<>();
        // Here the plural key holds supply users and the single key holds the demand user, which
        // is the reverse of the find-load request.
        data.put("supplyUserIds", supplyUserIds);
        data.put("demandUserId", demandUserId);
        return new RuleEvaluationRequestDto("LOAD_RECOMMENDATION", Collections.singletonList(data));
    }

    /**
     * The constructor throws even if it is reached through reflection.
     */
    private RuleEvaluationRequestDtoBuilder() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
