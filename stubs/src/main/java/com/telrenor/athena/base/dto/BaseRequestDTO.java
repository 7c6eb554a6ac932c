/*
 * Stand-in for the athena base library, which no registry serves: only what this client calls.
 */
package com.telrenor.athena.base.dto;

import java.io.Serializable;

public class BaseRequestDTO implements Serializable {
}
