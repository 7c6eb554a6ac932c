package com.telrenor.fraud_detection.client.enums;

import com.telrenor.athena.base.enums.RequestSourceEnum;

/**
 * The Enum Api Headers.
 */
public enum ApiHeaders {
	/**
	 * Request Source
	 */
	REQUEST_SOURCE("s", RequestSourceEnum.SUPPLY.name()),

	/**
	 * Admin Auth credentials
	 */
	ADMIN_USER_HEADER("au", "admin"),
	ADMIN_PASS_HEADER("ap", "pass"),

	/** Other fields. */
	ACCEPT("Accept", "application/json"), CONTENT_TYPE("Content-Type", "application/json");

	/** The param. */
	private String param;

	/** The default param. */
	private String defaultParam;

	/**
	 * Instantiates a new api headers.
	 * 
	 * @param param        the param
	 * @param defaultParam the default param
	 */
	private ApiHeaders(final String param, final String defaultParam) {
		// param is the header name sent on the wire. The client's getHeaders uses only param and
		// fills values from registration, never from defaultParam.
		this.param = param;
		this.defaultParam = defaultParam;
	}

	/**
	 * Gets the param.
	 *
	 * @return the param
	 */
	public String getParam() {
		return param;
	}

	/**
	 * Gets the default param.
	 *
	 * @return the default param
	 */
	public String getDefaultParam() {
		return defaultParam;
	}
}
