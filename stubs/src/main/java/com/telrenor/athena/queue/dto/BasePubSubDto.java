/*
 * Stand-in for the athena queue library, which no registry serves: only what this client calls.
 */
package com.telrenor.athena.queue.dto;

public class BasePubSubDto {
}
