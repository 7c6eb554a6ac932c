/*
 * Implements the fraud-detection client by posting each request DTO as JSON through the injected
 * TransportService to a fixed path under a registered base URL, returning the typed response.
 * registerWebServiceUrl stores the base URL, request source and admin credentials in instance
 * fields that every request method reads, so it must run first. Spring beans are singletons by
 * default, so a later registration changes the target and credentials for all callers of that
 * bean.
 */
package com.telrenor.fraud_detection.client.service.impl;

import static com.telrenor.fraud_detection.client.constants.HeaderConstants.ADMIN_PASS_HEADER;
import static com.telrenor.fraud_detection.client.constants.HeaderConstants.ADMIN_USER_HEADER;
import static com.telrenor.fraud_detection.client.constants.HeaderConstants.REQUEST_SOURCE;

import com.telrenor.athena.base.common.Protocol;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.fraud_detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.RuleEvaluationRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud_detection.client.dto.response.RuleEvaluationResponseDto;
import com.telrenor.fraud_detection.client.service.FraudDetectionClientService;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class FraudDetectionClientServiceImpl implements FraudDetectionClientService {

    private static final Logger log = LoggerFactory.getLogger(FraudDetectionClientServiceImpl.class);

    private static final String BASE_URL = "/api/v1";

    private static final String CACHE_NAME = "api.fraud";

    /**
     * Registered URL plus BASE_URL, null until registerWebServiceUrl runs.
     */
    private String webUrl;

    private RequestSourceEnum client;

    private String user;

    private String password;

    @NonNull
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url,
                                      final RequestSourceEnum client,
                                      final String user,
                                      final String password) {
        // Drops one trailing slash so the joined path has no double slash: "base/" becomes "base",
        // then "base/api/v1". A null url throws NullPointerException before any state changes.
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        this.webUrl = url + BASE_URL;
        // If registerService throws, webUrl is already updated but client and credentials keep
        // their old values.
        transportService.registerService(webUrl, CACHE_NAME);
        this.client = client;
        this.user = user;
        this.password = password;
    }

    /**
     * Builds a fresh map per call; client.name() throws NullPointerException if
     * registerWebServiceUrl has not run.
     */
    private Map<String, String> getHeaders() {
        final Map<String, String> headersMap = new HashMap<>(6);
        headersMap.put(ADMIN_USER_HEADER, user);
        headersMap.put(ADMIN_PASS_HEADER, password);
        headersMap.put(REQUEST_SOURCE, client.name());
        return headersMap;
    }

    @Override
    public FraudDetectionResponseDto detectFraud(@Valid @NonNull final UserActivityRequestDto userActivityRequestDto) throws TransportException {

        // Each endpoint is webUrl plus a fixed path, such as "base/api/v1/detect-fraud". The
        // anonymous ParameterizedTypeReference subclass keeps the generic response type at runtime
        // for deserialization.
        return transportService.executePostGeneric(webUrl + "/" + "detect-fraud", userActivityRequestDto,
                null, getHeaders(), new ParameterizedTypeReference<FraudDetectionResponseDto>() { }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO blockDevice(@Valid @NonNull final BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException {
        return transportService.executePostGeneric(webUrl + "/" + "device/block", blackListDeviceRequestDto,
                null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() { }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO unblockDevice(@Valid @NonNull final UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException {
        return transportService.executePostGeneric(webUrl + "/" + "device/unblock", unblockDeviceRequestDto,
                null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() { }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO pushUserActivity(@Valid @NonNull final UserActivityRequestDto userActivityRequestDto) throws TransportException {
        return transportService.executePostGeneric(webUrl + "/" + "user-activity", userActivityRequestDto,
                null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() { }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO pushUserLocation(@Valid @NonNull final UserLocationUpdateRequestDto userLocationUpdateRequestDto)
            throws TransportException {
        return transportService.executePostGeneric(webUrl + "/" + "user-location", userLocationUpdateRequestDto,
                null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() { }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO enableOrDisableFraudDetection(@Valid @NonNull final UserUpdateRequestDto userUpdateRequestDto)
            throws TransportException {
        // UserUpdateRequestDto.validate() is not invoked here; a caller wanting the phone-or-email
        // check must call it first.
        return transportService.executePostGeneric(webUrl + "/" + "enable-disable-fraud-detection", userUpdateRequestDto,
                null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() { }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public RuleEvaluationResponseDto evaluate(final RuleEvaluationRequestDto ruleEvaluationRequestDto) throws TransportException {
        return transportService.executePostGeneric(webUrl + "/" + "evaluate", ruleEvaluationRequestDto,
                null, getHeaders(), new ParameterizedTypeReference<RuleEvaluationResponseDto>() { }, Protocol.PROTOCOL_JSON, webUrl);
    }
}
