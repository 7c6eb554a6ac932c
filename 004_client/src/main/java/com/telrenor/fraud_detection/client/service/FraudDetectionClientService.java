/*
 * Declares the calls a caller uses to reach the remote fraud-detection service: one setup call
 * that records where and as whom to connect, then operations that each send one request DTO and
 * may throw TransportException.
 */
package com.telrenor.fraud_detection.client.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.fraud_detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.response.FraudDetectionResponseDto;

public interface FraudDetectionClientService {
    /**
     * FraudDetectionClientServiceImpl builds every later endpoint and header set from these
     * values, so this call has to come first.
     */
    void registerWebServiceUrl(String url, RequestSourceEnum client, String user, String password);

    /**
     * This is the only operation whose result is a FraudDetectionResponseDto; the others return a
     * BaseResponseDTO.
     */
    FraudDetectionResponseDto detectFraud(UserActivityRequestDto userActivityRequestDto) throws TransportException;

    BaseResponseDTO blockDevice(BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException;

    BaseResponseDTO unblockDevice(UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException;

    BaseResponseDTO pushUserActivity(UserActivityRequestDto userActivityRequestDto) throws TransportException;

    BaseResponseDTO pushUserLocation(UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException;

    BaseResponseDTO enableFraudDetection(UserUpdateRequestDto updateRequestDto)
            throws TransportException;
}
