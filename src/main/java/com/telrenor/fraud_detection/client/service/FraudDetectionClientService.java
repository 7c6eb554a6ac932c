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

/**
 * Client for the remote fraud detection service. registerWebServiceUrl must be called before any
 * other method, since every call builds its URL and headers from the values it stores. Each call
 * is a JSON POST and reports communication failures as TransportException.
 */
public interface FraudDetectionClientService {

    /**
     * The method is used to initialize the required connection for the different service call.
     * it should be called before any other method is invoked for proper execution
     *
     * @param webUrl to which the request needed to be sent
     * @param requestSourceEnum tells the requesting source channel
     * @param user to be set in the header of each service call
     * @param password to be set in the header of each service call
     */
    void registerWebServiceUrl(final String webUrl,
                               final RequestSourceEnum requestSourceEnum,
                               final String user,
                               final String password);

    /**
     * The method is used to fetch the fraud detection response for the user activity details sent.
     *
     * @param userActivityRequestDto containing data for user activity which needed to be fraud checked
     * @return FraudDetectionResponseDto which will contain the required detail related to the evaluation
     */
    FraudDetectionResponseDto detectFraud(final UserActivityRequestDto userActivityRequestDto) throws TransportException;

    /**
     * This method is used to block a device based on request sent
     * @param blackListDeviceRequestDto containing details for device which needed to be blocked
     */
    BaseResponseDTO blockDevice(final BlackListDeviceRequestDto blackListDeviceRequestDto) throws TransportException;

    /**
     * This method is used to unblock a blocked device based on request sent
     * @param unblockDeviceRequestDto containing details for device which needed to be unblocked
     */
    BaseResponseDTO unblockDevice(final UnblockDeviceRequestDto unblockDeviceRequestDto) throws TransportException;

    /**
     * This method used to push the user activity based on the different type set using user activity dto
     * @param userActivityRequestDto containing details for user activity
     */
    BaseResponseDTO pushUserActivity(final UserActivityRequestDto userActivityRequestDto) throws TransportException;

    /**
     * This method used to push the user location details
     *
     * @param userLocationUpdateRequestDto containing details for user location update
     */
    BaseResponseDTO pushUserLocation(final UserLocationUpdateRequestDto userLocationUpdateRequestDto) throws TransportException;

    /**
     * This method is used to enable or disable fraud detection for the given identifying user entity
     *
     * @param userUpdateRequestDto containing user details which needed to be updated
     */
    BaseResponseDTO enableOrDisableFraudDetection(final UserUpdateRequestDto userUpdateRequestDto) throws TransportException;

    /**
     * Sends an action with its data entries for rule evaluation and returns, for each entry, the
     * advice, the matched rule ids and the evaluation result map.
     */
    RuleEvaluationResponseDto evaluate(final RuleEvaluationRequestDto ruleEvaluationRequestDto) throws TransportException;
}
