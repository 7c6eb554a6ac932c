/*
 * Enumerates device properties, each with a numeric code and a flag saying whether blocking by
 * that property is allowed; only CARRIER_NAME and WIFI_SSID disallow it.
 */
package com.telrenor.fraud_detection.client.enums;

public enum DevicePropertyType {
    SIM_ID(1, true),
    GOOGLE_APP_ID(2, true),
    MAC_ADDRESS(3, true),
    IMEI_NUMBER(4, true),
    IP_ADDRESS(5, true),
    CARRIER_NAME(6, false),
    WIFI_SSID(7, false);

    private Integer code;
    private boolean isBlockingAllowed;

    public Integer getCode() {
        return code;
    }

    public boolean isBlockingAllowed() {
        return isBlockingAllowed;
    }

    private DevicePropertyType(Integer code, boolean isBlockingAllowed) {
        this.code = code;
        this.isBlockingAllowed = isBlockingAllowed;
    }
}
