/*
 * Holds default JSON content and accept types, a hyphen string and a fallback error message; the
 * private constructor throws, so only the static fields are used.
 */
package com.telrenor.fraud_detection.client.constants;

public final class ApiConstants {
    
    public static final String DEFAULT_CONTENT_TYPE = "application/json";
    
    public static final String DEFAULT_ACCEPT_TYPE = "application/json";
    
    public static final String HYPHEN = "-";
    
    public static final String DEFAULT_ERROR = "API Call failed";
    
    private ApiConstants() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
