/*
 * Enumerates the reasons for blocking, each with a boxed Integer code, either 1 or 2.
 */
package com.telrenor.fraud_detection.client.enums;

public enum ReasonForBlocking {

	HACKER(1),
	INTERNAL_EMPLOYEE(2);
	
	Integer code;
	
	private ReasonForBlocking(Integer code) {
		this.code = code;
	}
	
	public Integer getCode() {
		return code;
	}
}
