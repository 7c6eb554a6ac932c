/*
 * Stand-in for the athena base library, which no registry serves: only what this client calls.
 */
package com.telrenor.athena.base.enums;

public enum EntityType {
    CUSTOMER
}
