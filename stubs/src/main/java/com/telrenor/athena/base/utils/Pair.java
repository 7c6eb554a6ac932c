/*
 * Stand-in for the athena base library, which no registry serves: only what this client calls.
 */
package com.telrenor.athena.base.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class Pair<F, S> {

    private F first;

    private S second;
}
