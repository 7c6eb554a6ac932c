/*
 * Sends fraud-detection requests as JSON POSTs through the injected TransportService.
 * registerWebServiceUrl must run first: it fixes the base URL, registers it with the transport,
 * and stores the client and credentials that getHeaders turns into headers. Each operation then
 * rejects a null DTO, appends its own path to webUrl and posts the DTO. The reply is read into the
 * type given by an anonymous ParameterizedTypeReference. Registration state lives in plain fields
 * on this bean, and any later registration overwrites it.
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
import com.telrenor.fraud_detection.client.dto.request.UserUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud_detection.client.service.FraudDetectionClientService;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor( onConstructor = @__(@Autowired))
public class FraudDetectionClientServiceImpl implements FraudDetectionClientService {
    /**
     * This is appended to the trimmed base URL, so every endpoint has the form base + /api/v1/ +
     * path.
     */
    private static final String BASE_URL = "/api/v1";
    private static final String CACHE_NAME = "api.fraud";
    private String webUrl;
    private RequestSourceEnum client;
    private String user;
    private String password;

    @NonNull
    private TransportService transportService;

    @Override
    public void registerWebServiceUrl(String url, RequestSourceEnum client, String user, String password) {
        if(url.endsWith("/"))
            url = url.substring(0, url.length() - 1);
        this.webUrl = url + BASE_URL;
        // webUrl is already updated at this point, so if registration throws, client, user and
        // password keep the values from any earlier call.
        transportService.registerService(webUrl, CACHE_NAME);
        this.client = client;
        this.user = user;
        this.password = password;
    }

    /**
     * Builds a new map on each call, with keys au, ap and s carrying user, password and the
     * client's enum name; before any registration, client is null and client.name() throws
     * NullPointerException.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> headersMap = new HashMap<>(6);
        headersMap.put("au", user);
        headersMap.put("ap", password);
        headersMap.put("s", client.name());
        return headersMap;
    }

    /**
     * The explicit check throws a NullPointerException named after the parameter before any URL is
     * built; every operation below repeats this pattern.
     */
    public FraudDetectionResponseDto detectFraud(@Valid @NonNull UserActivityRequestDto userActivityRequestDto) throws TransportException {
        if (userActivityRequestDto == null) {
            throw new NullPointerException("userActivityRequestDto");
        }
        String endPoint = new StringBuilder().append(webUrl).append("/").append("detect-fraud").toString();
        // The empty anonymous subclass keeps the generic type, so the transport can read the JSON
        // reply as FraudDetectionResponseDto.
        return transportService.executePostGeneric(
                endPoint, userActivityRequestDto, null, getHeaders(), new ParameterizedTypeReference<FraudDetectionResponseDto>()
                {
                }, Protocol.PROTOCOL_JSON, CACHE_NAME);
    }

    public BaseResponseDTO blockDevice(@Valid @NonNull BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException {
        if (blackListDeviceRequestDto == null) {
            throw new NullPointerException("blackListDeviceRequestDto");
        }
        // The target is webUrl + "/device/block"; unblockDevice below uses "/device/unblock" with
        // the same headers and JSON protocol.
        String endPoint = new StringBuilder().append(webUrl).append("/").append("device/block").toString();
        return transportService.executePostGeneric(
                endPoint, blackListDeviceRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>()
                {
                }, Protocol.PROTOCOL_JSON, webUrl);
    }

    public BaseResponseDTO unblockDevice(@Valid @NonNull UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException {
        if (unblockDeviceRequestDto == null) {
            throw new NullPointerException("unblockDeviceRequestDto");
        }
        String endPoint = new StringBuilder().append(webUrl).append("/").append("device/unblock").toString();
        return transportService.executePostGeneric(
                endPoint, unblockDeviceRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>()
                {
                }, Protocol.PROTOCOL_JSON, webUrl);
    }

    public BaseResponseDTO pushUserActivity(@Valid @NonNull UserActivityRequestDto userActivityRequestDto) throws TransportException {
        if (userActivityRequestDto == null) {
            throw new NullPointerException("userActivityRequestDto");
        }
        // Sends the same DTO type as detectFraud, but to "/user-activity", and reads the reply as
        // BaseResponseDTO instead of FraudDetectionResponseDto.
        String endPoint = new StringBuilder().append(webUrl).append("/").append("user-activity").toString();
        return transportService.executePostGeneric(
                endPoint, userActivityRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>()
                {
                }, Protocol.PROTOCOL_JSON, webUrl);
    }

    public BaseResponseDTO pushUserLocation(@Valid @NonNull UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException {
        if (userLocationUpdateRequestDto == null) {
            throw new NullPointerException("userLocationUpdateRequestDto");
        }
        String endPoint = new StringBuilder().append(webUrl).append("/").append("user-location").toString();
        return transportService.executePostGeneric(
                endPoint, userLocationUpdateRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>()
                {
                }, Protocol.PROTOCOL_JSON, webUrl);
    }

    public BaseResponseDTO enableFraudDetection(@Valid @NonNull UserUpdateRequestDto userUpdateRequestDto) throws TransportException {
        if (userUpdateRequestDto == null) {
            throw new NullPointerException("userUpdateRequestDto");
        }
        // The path is "/enable-disable-fraud-detection"; the method adds nothing to the DTO before
        // posting it.
        String endPoint = new StringBuilder().append(webUrl).append("/").append("enable-disable-fraud-detection").toString();
        return transportService.executePostGeneric(
                endPoint, userUpdateRequestDto, null, getHeaders(), new ParameterizedTypeReference<BaseResponseDTO>()
                {
                }, Protocol.PROTOCOL_JSON, webUrl);
    }
}
