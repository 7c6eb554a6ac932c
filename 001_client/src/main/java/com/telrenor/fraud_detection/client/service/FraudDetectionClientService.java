/*
 * Declares the client operations for the fraud detection service: configure the endpoint and
 * credentials once, then detect fraud, block or unblock a device, and push user activity or
 * location. Every remote call can fail with a TransportException, which callers must handle.
 */
package com.telrenor.fraud_detection.client.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.fraud_detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.response.FraudDetectionResponseDto;

public interface FraudDetectionClientService {

	/**
	 * Must be called before any other method, because the implementation builds every request URL
	 * and header from the values stored here.
	 */
	void registerWebServiceUrl(String url, RequestSourceEnum clientSource, String username, String password);
	
	FraudDetectionResponseDto detectFraud(UserActivityRequestDto fraudRequestDto) throws TransportException;

	BaseResponseDTO blockDevice(BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException ;

	BaseResponseDTO unblockDevice(UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException;
	
	/**
	 * Takes the same request type as detectFraud, but returns only a base response rather than a
	 * fraud verdict.
	 */
	BaseResponseDTO pushUserActivity(UserActivityRequestDto fraudRequestDto) throws TransportException;

	BaseResponseDTO pushUserLocation(UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException ;

}
