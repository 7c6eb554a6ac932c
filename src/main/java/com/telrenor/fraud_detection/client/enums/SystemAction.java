/*
 * Ranks three actions by an integer priority where the lowest number wins, and picks the winning
 * action from a list.
 */
package com.telrenor.fraud_detection.client.enums;

import java.util.List;
import java.util.stream.Collectors;

public enum SystemAction {
    NOT_ALLOWED(1), COOL_OFF(2), NONE(3);
    private Integer priority;

    public static SystemAction findByPriority(Integer priority) {
        for (SystemAction systemAction : SystemAction.values()) {
            if (systemAction.getPriority().equals(priority))
                return systemAction;
        }
        // Returns null when no constant has the given priority, for example 4 or null.
        return null;
    }

    public static SystemAction getFinalAction(List<SystemAction> systemActionList) {
        // Priorities are sorted ascending, so index 0 is the smallest: [NONE, COOL_OFF] gives [2,
        // 3] and returns COOL_OFF. An empty list makes get(0) throw IndexOutOfBoundsException.
        List<Integer> priorities = systemActionList.stream().map(SystemAction::getPriority).sorted().collect(Collectors.toList());
        return findByPriority(priorities.get(0));
    }

    SystemAction(final Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }
}
