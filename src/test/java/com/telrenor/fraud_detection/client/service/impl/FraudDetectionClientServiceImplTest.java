/*
 * Runs FraudDetectionClientService from a real Spring context against FraudDetectionServiceStub on
 * a free loopback port, so every call goes over HTTP. The server, context and client are static
 * and shared by all tests, started once and closed once. The server's set of blocked values also
 * persists across tests. Each test begins with a fresh correct registration, since two tests
 * register a different url or password.
 */
package com.telrenor.fraud_detection.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.utils.Pair;
import com.telrenor.fraud_detection.client.dto.RuleEvaluationRequestDtoBuilder;
import com.telrenor.fraud_detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.RuleEvaluationRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.response.FraudDetectionResponseDto;
import com.telrenor.fraud_detection.client.dto.response.RuleEvaluationDetailResponseDto;
import com.telrenor.fraud_detection.client.enums.DevicePropertyType;
import com.telrenor.fraud_detection.client.enums.ReasonForBlocking;
import com.telrenor.fraud_detection.client.enums.ResponseDtoCode;
import com.telrenor.fraud_detection.client.enums.SystemAction;
import com.telrenor.fraud_detection.client.enums.UserActivityType;
import com.telrenor.fraud_detection.client.enums.UserIdentifiedBy;
import com.telrenor.fraud_detection.client.service.FraudDetectionClientService;
import com.telrenor.fraud_detection.stub.FraudDetectionServiceStub;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class FraudDetectionClientServiceImplTest {

    private static FraudDetectionServiceStub service;
    private static AnnotationConfigApplicationContext context;
    private static FraudDetectionClientService client;

    @BeforeAll
    static void start() throws Exception {
        // The admin user and password here are what register sends and what the server checks on
        // every request.
        service = new FraudDetectionServiceStub(0, "admin", "secret");
        context = new AnnotationConfigApplicationContext("com.telrenor.fraud_detection.client",
                "com.telrenor.athena.base.service");
        client = context.getBean(FraudDetectionClientService.class);
    }

    @AfterAll
    static void stop() {
        context.close();
        service.stop();
    }

    @BeforeEach
    void register() {
        // Runs before each test, so a trailing slash or wrong password registered by one test does
        // not carry into the next.
        register("", "secret");
    }

    /**
     * Registering again replaces the earlier url and credentials, which the wrong-password test
     * relies on to fail.
     */
    private static void register(String suffix, String password) {
        client.registerWebServiceUrl("http://localhost:" + service.getPort() + suffix, RequestSourceEnum.SUPPLY,
                "admin", password);
    }

    private static UserActivityRequestDto activity() {
        UserActivityRequestDto activity = new UserActivityRequestDto();
        activity.setPhoneNumber("9876543210");
        activity.setIdentifiedBy(UserIdentifiedBy.PHONE_NUMBER);
        activity.setUserType(EntityType.CUSTOMER);
        activity.setActivityType(UserActivityType.LOGIN);
        // The second IMEI is the one blocked in blockedDeviceIsNotAllowedUntilUnblocked. One
        // matching value in the lists is enough to flag the activity.
        activity.setDevicePropertyMap(Collections.singletonMap(DevicePropertyType.IMEI_NUMBER,
                Arrays.asList("356938035643809", "356938035643817")));
        return activity;
    }

    private static void assertAnswered(String endpoint, BaseResponseDTO response) {
        assertEquals(ResponseDtoCode.SUCCESS.getCode(), response.getCode());
        // The server builds the message from the path after /api/v1/, the word from, and header s.
        // A match therefore shows the client posted to that path and sent the registered source.
        assertEquals(endpoint + " from SUPPLY", response.getMessage());
    }

    @Test
    void blockedDeviceIsNotAllowedUntilUnblocked() throws Exception {
        // This check holds only while the shared blocked set lacks the IMEI. This test alone adds
        // it, and removes it again before it ends.
        assertEquals(SystemAction.NONE, client.detectFraud(activity()).getRecommendedAction());

        BlackListDeviceRequestDto block = new BlackListDeviceRequestDto();
        block.setType(DevicePropertyType.IMEI_NUMBER);
        block.setValue("356938035643817");
        block.setReason(ReasonForBlocking.HACKER);
        assertAnswered("device/block", client.blockDevice(block));
        FraudDetectionResponseDto blocked = client.detectFraud(activity());
        assertEquals(SystemAction.NOT_ALLOWED, blocked.getRecommendedAction());
        // Any blocked value gives 100 and NOT_ALLOWED; otherwise the answer is 0 and NONE.
        assertEquals(100, blocked.getScore());

        UnblockDeviceRequestDto unblock = new UnblockDeviceRequestDto();
        unblock.setType(DevicePropertyType.IMEI_NUMBER);
        unblock.setValue("356938035643817");
        unblock.setUnblockedBy("support");
        assertAnswered("device/unblock", client.unblockDevice(unblock));
        assertEquals(SystemAction.NONE, client.detectFraud(activity()).getRecommendedAction());
    }

    @Test
    void pushUserActivity() throws Exception {
        assertAnswered("user-activity", client.pushUserActivity(activity()));
    }

    @Test
    void pushUserLocation() throws Exception {
        UserLocationUpdateRequestDto location = new UserLocationUpdateRequestDto("9876543210", null,
                UserIdentifiedBy.PHONE_NUMBER, EntityType.CUSTOMER, "127.0.0.1");
        location.setLatitude(28.61);
        location.setLongitude(77.21);
        assertAnswered("user-location", client.pushUserLocation(location));
    }

    @Test
    void enableOrDisableFraudDetection() throws Exception {
        // For this endpoint the server only parses the body, so the check covers just the path and
        // the source.
        assertAnswered("enable-disable-fraud-detection", client.enableOrDisableFraudDetection(
                new UserUpdateRequestDto(null, "user@example.com", UserIdentifiedBy.EMAIL, EntityType.CUSTOMER, false)));
    }

    @Test
    void evaluateAnswersOneDetailPerEntry() throws Exception {
        RuleEvaluationRequestDto request = RuleEvaluationRequestDtoBuilder.buildLoadAssignmentRequestDto(
                Arrays.asList(7, 8), Arrays.asList(3, 4), Arrays.asList(42L, 43L));
        // The server answers each data entry with a detail whose evaluationResult is that entry
        // unchanged. The results therefore equal the request's two data entries in order.
        assertEquals(request.getData(), client.evaluate(request).getEvaluationDetailResponseDtoList().stream()
                .map(RuleEvaluationDetailResponseDto::getEvaluationResult).collect(Collectors.toList()));
    }

    @Test
    void urlWithTrailingSlashReachesTheService() throws Exception {
        // The same answer with a trailing slash shows that both url forms reach the endpoint.
        register("/", "secret");
        assertAnswered("user-activity", client.pushUserActivity(activity()));
    }

    @Test
    void wrongPasswordIsATransportException() {
        register("", "wrong");
        // The 401 the server sends for a wrong password reaches the caller as TransportException.
        assertThrows(TransportException.class, () -> client.pushUserActivity(activity()));
    }
}
