/*
 * Sends fraud-detection requests as JSON POSTs to a remote service through an injected
 * TransportService. registerWebServiceUrl must run before any endpoint call. It builds the base
 * URL from the given root plus the version path, registers that URL with the transport under a
 * fixed cache name, and stores the caller identity and credentials that getHeaders turns into
 * request headers. Each endpoint method appends its own path segment to the base URL, posts the
 * request DTO with those headers, and decodes the body into the type given by an anonymous
 * ParameterizedTypeReference. A later registration overwrites the shared fields for all calls.
 */
package com.telrenor.fraud_detection.client.service.impl;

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

import java.beans.ConstructorProperties;
import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class FraudDetectionClientServiceImpl implements FraudDetectionClientService {
    private static final String BASE_URL = "/api/v1/";
    private static final String CACHE_NAME = "api.fraud";
    /**
     * Null until registerWebServiceUrl runs; every endpoint path is appended to this value.
     */
    private String webUrl;

    private RequestSourceEnum client;
    private String user;
    private String password;

    @NonNull
    private TransportService transportService;

    @Override
    @SuppressWarnings("squid:S2068")
    public void registerWebServiceUrl(String webUrl, RequestSourceEnum client, String user, String password) {
        if (webUrl.endsWith("/")) {
            webUrl = webUrl.substring(0, webUrl.length() - 1);
        }
        this.webUrl = webUrl + BASE_URL;
        // The same base URL is also passed as the last argument of every POST below, which ties
        // each call to this registration.
        this.transportService.registerService(this.webUrl, CACHE_NAME);
        this.client = client;
        this.user = user;
        this.password = password;

    }

    /**
     * The map is built fresh on each call, so every request sends whatever credentials were last
     * registered; client must already be set, because name() is called on it.
     */
    private Map<String, String> getHeaders() {
        // Three entries are stored, so an initial capacity of 6 holds them without resizing.
        Map<String, String> headersMap = new HashMap<>(6);
        headersMap.put("au", user);
        headersMap.put("ap", password);
        headersMap.put("s", client.name());
        return headersMap;
    }

    @Override
    public FraudDetectionResponseDto detectFraud(@Valid @NonNull UserActivityRequestDto userActivityRequestDto)
            throws TransportException {
        // Only the path, the body and the response type differ between the endpoint methods; the
        // null third argument, the headers, the JSON protocol and the trailing webUrl are the same
        // in each.
        return transportService.executePostGeneric(webUrl + "detect-fraud", userActivityRequestDto, null, getHeaders(),
                new ParameterizedTypeReference<FraudDetectionResponseDto>() {
                }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO blockDevice(@Valid @NonNull BlackListDeviceRequestDto blackListDeviceRequestDto)
            throws TransportException {
        // The path is "device/block", which the endpoint joins to the base URL to form
        // "<root>/api/v1/device/block".
        return transportService.executePostGeneric(webUrl + "device/block", blackListDeviceRequestDto, null,
                getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
        }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO unblockDevice(@Valid @NonNull UnblockDeviceRequestDto unblockDeviceRequestDto)
            throws TransportException {
        return transportService.executePostGeneric(webUrl + "device/unblock", unblockDeviceRequestDto, null,
                getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
        }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO pushUserActivity(@Valid @NonNull UserActivityRequestDto userActivityRequestDto)
            throws TransportException {
        // This posts the same DTO type as detectFraud, but to "user-activity", and reads back only
        // a BaseResponseDTO.
        return transportService.executePostGeneric(webUrl + "user-activity", userActivityRequestDto, null,
                getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
        }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO pushUserLocation(@NotNull @Valid UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException {
        return this.transportService.executePostGeneric(webUrl + "user-location", userLocationUpdateRequestDto, null,
                getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
        }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public BaseResponseDTO enableOrDisableFraudDetection(@NotNull @Valid UserUpdateRequestDto userUpdateRequestDto) throws TransportException {
        return this.transportService.executePostGeneric(webUrl + "enable-disable-fraud-detection", userUpdateRequestDto, null,
                getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>() {
        }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @Override
    public RuleEvaluationResponseDto evaluate(@NotNull @Valid RuleEvaluationRequestDto requestDto) throws TransportException {
        return this.transportService.executePostGeneric(webUrl + "evaluate", requestDto, null,
                getHeaders(), new ParameterizedTypeReference<RuleEvaluationResponseDto>() {
        }, Protocol.PROTOCOL_JSON, webUrl);
    }

    @ConstructorProperties("transportService")
    @Autowired
    public FraudDetectionClientServiceImpl(@NonNull final TransportService transportService) {
        this.transportService = transportService;
    }
}
