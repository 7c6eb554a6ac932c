/*
 * Builds RuleEvaluationRequestDto instances by packing ids into string-keyed maps under the keys
 * from RequestResponseRuleEvaluationConstants, then pairing one ActionType constant with a list of
 * those maps. Lombok's generated checks make each method throw NullPointerException on a null
 * argument, and each list-taking method throws IllegalArgumentException on an empty list. User ids
 * stay Integer while demand meta ids are stored as their decimal strings, in every method.
 */
package com.telrenor.fraud_detection.client.dto;

import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.DEMAND_DETAILS;
import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.DEMAND_META_ID;
import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.DEMAND_USER_ID;
import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.SUPPLY_USER_ID;
import static com.telrenor.fraud_detection.client.constants.RequestResponseRuleEvaluationConstants.SUPPLY_USER_IDS;

import com.telrenor.athena.base.utils.Pair;
import com.telrenor.fraud_detection.client.constants.ActionType;
import com.telrenor.fraud_detection.client.dto.request.RuleEvaluationRequestDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.NonNull;

/**
 * Utility implementation to build {@link RuleEvaluationRequestDto}.
 */
public final class RuleEvaluationRequestDtoBuilder {

    private RuleEvaluationRequestDtoBuilder() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Produces one map for one supplier holding supplyUserId and a demandDetails list with one map
     * per pair, in input order; supplier 7 with pairs (3, 100) and (4, 200) gives supplyUserId 7
     * and demandDetails [{demandUserId 3, demandMetaId "100"}, {demandUserId 4, demandMetaId
     * "200"}].
     */
    public static RuleEvaluationRequestDto buildFindLoadRequestDto(@NonNull final Integer supplierId,
                                                                   @NonNull final List<Pair<Integer, Long>> demandUserIdAndMetaIds) {

        if (demandUserIdAndMetaIds.isEmpty()) {
            throw new IllegalArgumentException("Empty list");
        }
        Map<String, Object> data = new HashMap<>();
        List<Map<String, Object>> demandDetails = new ArrayList<>();
        demandUserIdAndMetaIds.forEach(demandIdAndMetaId -> {
            Map<String, Object> subDemandDetails = new HashMap<>();
            subDemandDetails.put(DEMAND_USER_ID, demandIdAndMetaId.getFirst());
            // The Long meta id is stored as text, so 100L becomes "100".
            subDemandDetails.put(DEMAND_META_ID, demandIdAndMetaId.getSecond().toString());

            demandDetails.add(subDemandDetails);
        });
        data.put(SUPPLY_USER_ID, supplierId);
        data.put(DEMAND_DETAILS, demandDetails);
        // The single map is wrapped in an immutable one-element list.
        return new RuleEvaluationRequestDto(ActionType.FIND_LOAD, Collections.singletonList(data));
    }

    /**
     * Single-assignment form: one map with the three ids, tagged LOAD_ASSIGNMENT, the same shape
     * buildLoadAssignmentRequestDto gives for one-element lists.
     */
    public static RuleEvaluationRequestDto buildAssignLoadRequestDto(@NonNull final Integer supplierId,
                                                                     @NonNull final Integer demandUserId,
                                                                     @NonNull final Long demandMetaId) {

        Map<String, Object> data = new HashMap<>();
        data.put(SUPPLY_USER_ID, supplierId);
        data.put(DEMAND_USER_ID, demandUserId);
        data.put(DEMAND_META_ID, demandMetaId.toString());
        return new RuleEvaluationRequestDto(ActionType.LOAD_ASSIGNMENT, Collections.singletonList(data));
    }

    /**
     * Zips three parallel lists by index into one map per position, so element i of each list
     * describes the same assignment and the output keeps input order.
     */
    public static RuleEvaluationRequestDto buildLoadAssignmentRequestDto(@NonNull List<Integer> supplierIds,
                                                                         @NonNull List<Integer> demandUserIds,
                                                                         @NonNull List<Long> demandMetaIds) {

        // Size checks run before the emptiness check, so sizes 0, 1, 1 fail with the demand user
        // ids mismatch message rather than "Empty list"; only three empty lists reach the
        // emptiness check.
        if (supplierIds.size() != demandUserIds.size()) {
            throw new IllegalArgumentException("Number of supplier user ids differ with demand user ids");
        }

        if (supplierIds.size() != demandMetaIds.size()) {
            throw new IllegalArgumentException("Number of supplier user ids differ with demand meta ids");
        }

        if (supplierIds.isEmpty()) {
            throw new IllegalArgumentException("Empty list");
        }
        List<Map<String, Object>> data = new ArrayList<>();

        for (int i = 0; i < supplierIds.size(); i++) {
            Map<String, Object> subData = new HashMap<>();
            subData.put(SUPPLY_USER_ID, supplierIds.get(i));
            subData.put(DEMAND_USER_ID, demandUserIds.get(i));
            subData.put(DEMAND_META_ID, demandMetaIds.get(i).toString());
            data.add(subData);
        }
        return new RuleEvaluationRequestDto(ActionType.LOAD_ASSIGNMENT, data);
    }

    /**
     * Here many supply users share one demand: the whole supplyUserIds list goes into a single
     * map, tagged LOAD_RECOMMENDATION, instead of one map per supplier.
     */
    public static RuleEvaluationRequestDto buildLoadRecommendationRequestDto(@NonNull final Integer demandUserId, @NonNull final List<Integer> supplyUserIds,
                                                                             @NonNull final Long demandMetaId) {

        if (supplyUserIds.isEmpty()) {
            throw new IllegalArgumentException("Empty list");
        }

        Map<String, Object> data = new HashMap<>();
        // The caller's list object itself is put in the map, so later changes to it show in the
        // map.
        data.put(SUPPLY_USER_IDS, supplyUserIds);
        data.put(DEMAND_USER_ID, demandUserId);
        data.put(DEMAND_META_ID, demandMetaId.toString());
        return new RuleEvaluationRequestDto(ActionType.LOAD_RECOMMENDATION, Collections.singletonList(data));
    }
}
