/*
 * Stand-in for the athena base library, which no registry serves: only what this client calls.
 */
package com.telrenor.athena.base.common;

public enum Protocol {
    PROTOCOL_JSON
}
