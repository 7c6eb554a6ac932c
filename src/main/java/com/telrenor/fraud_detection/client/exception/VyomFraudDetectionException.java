/*
 * A checked exception that carries only a message, so callers must either catch it or declare it.
 */
package com.telrenor.fraud_detection.client.exception;

public class VyomFraudDetectionException extends Exception {

	private static final long serialVersionUID = -3042686055658047L;

	public VyomFraudDetectionException(String msg) {
		super(msg);
	}

}
