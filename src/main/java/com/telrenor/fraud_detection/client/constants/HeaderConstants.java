/*
 * Holds the HTTP header names the fraud-detection client uses; getHeaders sends the admin user,
 * admin password and request-source headers. The private constructor throws, so no instance can be
 * created.
 */
package com.telrenor.fraud_detection.client.constants;

public final class HeaderConstants {

    public static final String ADMIN_USER_HEADER = "au";

    public static final String ADMIN_PASS_HEADER = "ap";

    public static final String CONTENT_TYPE_HEADER = "Content-Type";

    public static final String ACCEPT_HEADER = "Accept";

    public static final String REQUEST_SOURCE = "s";

    public static final String SUPPLIER_USER_ID = "sid";

    public static final String DEMAND_USER_ID = "did";

    public static final String ACTION_TYPE = "act";

    private HeaderConstants() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
