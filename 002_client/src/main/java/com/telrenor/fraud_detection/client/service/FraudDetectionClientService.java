/*
 * Declares the client contract for a fraud detection service. One method takes the endpoint and
 * credentials, and each other method takes one request DTO, returns a response DTO and declares
 * TransportException.
 */
package com.telrenor.fraud_detection.client.service;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.fraud_detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.RuleEvaluationRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud_detection.client.dto.response.RuleEvaluationResponseDto;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public interface FraudDetectionClientService {

    /**
     * Takes the endpoint URL, a RequestSourceEnum value and a user and password, and is the only
     * method here that declares no checked exception.
     */
    void registerWebServiceUrl(String url, RequestSourceEnum client, String user, String password);

    /**
     * Takes the same DTO type as pushUserActivity, but returns a FraudDetectionResponseDto instead
     * of a plain BaseResponseDTO.
     */
    FraudDetectionResponseDto detectFraud(UserActivityRequestDto userActivityRequestDto) throws TransportException;

    BaseResponseDTO blockDevice(BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException;

    /**
     * Takes its own UnblockDeviceRequestDto, not the BlackListDeviceRequestDto that blockDevice
     * takes.
     */
    BaseResponseDTO unblockDevice(UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException;

    BaseResponseDTO pushUserActivity(UserActivityRequestDto userActivityRequestDto) throws TransportException;

    BaseResponseDTO pushUserLocation(UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException;

    BaseResponseDTO enableOrDisableFraudDetection(UserUpdateRequestDto userUpdateRequestDto) throws TransportException;

    RuleEvaluationResponseDto evaluate(@NotNull @Valid RuleEvaluationRequestDto requestDto) throws TransportException;
}
