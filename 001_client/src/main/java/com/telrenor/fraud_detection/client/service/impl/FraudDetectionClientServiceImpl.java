/*
 * Implements the fraud detection client by posting JSON request objects to endpoints under one
 * base URL through an injected TransportService. registerWebServiceUrl stores the base URL, client
 * source and admin credentials, and registers the URL with the transport under a fixed key. Each
 * request method then joins an endpoint path onto the stored URL and attaches headers built from
 * the stored state. If a request method runs before registration, getHeaders throws a
 * NullPointerException because no client source is set.
 */
package com.telrenor.fraud_detection.client.service.impl;

import com.telrenor.athena.base.common.Protocol;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.fraud_detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud_detection.client.enums.ApiHeaders;
import com.telrenor.fraud_detection.client.service.FraudDetectionClientService;

import java.beans.ConstructorProperties;
import java.util.HashMap;
import java.util.Map;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service

public class FraudDetectionClientServiceImpl implements FraudDetectionClientService {

	private static final Logger log = LoggerFactory.getLogger(FraudDetectionClientServiceImpl.class);

	/**
	 * Appended to the caller's URL, so a url of "svc" becomes "svc/api/v1" and detectFraud posts
	 * to "svc/api/v1/detect-fraud".
	 */
	private static final String BASE_URL = "/api/v1";
	/**
	 * The same key is passed when the URL is registered and on every request.
	 */
	private static final String INITIALS = "api.fraud";

	/**
	 * These four fields are written only by registerWebServiceUrl and read on every request.
	 * Spring service beans are singletons by default, so a later registration replaces the values
	 * for all callers.
	 */
	private String webUrl;
	private RequestSourceEnum client;
	private String user;
	private String password;

	@NonNull
	private TransportService transportService;

	@Override
	public void registerWebServiceUrl(String url, RequestSourceEnum clientSource, String username, String password) {
		// No separator check is done, so a url ending in "/" yields a double slash, as in
		// "svc//api/v1".
		webUrl = url + BASE_URL;
		transportService.registerService(webUrl, INITIALS);
		this.client = clientSource;
		this.user = username;
		this.password = password;
	}

	/**
	 * Builds a new map for each request with three headers: the admin user, the admin password and
	 * the client source's enum name. The header keys come from ApiHeaders, but the values are the
	 * stored fields, not the enum defaults.
	 */
	private Map<String, String> getHeaders() {
		Map<String, String> headersMap = new HashMap<>(6);
		headersMap.put(ApiHeaders.ADMIN_USER_HEADER.getParam(), user);
		headersMap.put(ApiHeaders.ADMIN_PASS_HEADER.getParam(), password);
		headersMap.put(ApiHeaders.REQUEST_SOURCE.getParam(), client.name());
		return headersMap;
	}

	@Override
	public FraudDetectionResponseDto detectFraud(UserActivityRequestDto fraudRequestDto) throws TransportException {
		// Posts the activity as JSON to detect-fraud; the anonymous ParameterizedTypeReference
		// subclass tells the transport to read the reply as a FraudDetectionResponseDto.
		return transportService.executePostGeneric(webUrl + "/" + "detect-fraud", fraudRequestDto,
				null, getHeaders(), new ParameterizedTypeReference<FraudDetectionResponseDto>() {
				}, Protocol.PROTOCOL_JSON, INITIALS);
	}

	@Override
	public BaseResponseDTO blockDevice(BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException {
		// Follows the same pattern as detectFraud, posting to device/block and reading the reply
		// as a BaseResponseDTO.
		return transportService.executePostGeneric(webUrl + "/" + "device/block",
				blackListDeviceRequestDto,
				null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
				}, Protocol.PROTOCOL_JSON, INITIALS);
	}

	@Override
	public BaseResponseDTO unblockDevice(UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException {
		// Posts to device/unblock with the same headers and reads the reply as a BaseResponseDTO.
		return transportService.executePostGeneric(webUrl + "/" + "device/unblock",
				unblockDeviceRequestDto,
				null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
				}, Protocol.PROTOCOL_JSON, INITIALS);
	}

	@Override
	public BaseResponseDTO pushUserActivity(UserActivityRequestDto fraudRequestDto) throws TransportException {
		// Posts the activity to user-activity; unlike detectFraud, it expects only a
		// BaseResponseDTO back.
		return transportService
				.executePostGeneric(webUrl + "/" + "user-activity", fraudRequestDto, null, getHeaders(),
						new ParameterizedTypeReference<BaseResponseDTO>() {
						}, Protocol.PROTOCOL_JSON, INITIALS);
	}

	@Override
	public BaseResponseDTO pushUserLocation(UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException {
		// Posts the location update to user-location with the same headers and transport key.
		return transportService
				.executePostGeneric(webUrl + "/" + "user-location", userLocationUpdateRequestDto, null, getHeaders(),
						new ParameterizedTypeReference<BaseResponseDTO>() {
						}, Protocol.PROTOCOL_JSON, INITIALS);
	}

	/**
	 * Spring injects the transport here, and the explicit null check rejects a missing dependency
	 * when the bean is built rather than on the first request.
	 */
	@ConstructorProperties("transportService")
	@Autowired
	public FraudDetectionClientServiceImpl(@NonNull final TransportService transportService) {
		if (transportService == null) {
			throw new NullPointerException("transportService");
		}
		this.transportService = transportService;
	}
}
