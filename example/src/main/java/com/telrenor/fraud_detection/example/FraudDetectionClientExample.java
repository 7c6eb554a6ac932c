/*
 * Runs the client from start to end. It starts FraudDetectionServiceStub on a free loopback port
 * and builds a Spring context that scans the client and athena service packages. It then takes the
 * FraudDetectionClientService bean, registers the server's url with it, and sends each kind of
 * request, printing every answer. Registration must come before any request. The three detectFraud
 * calls reuse one activity, so their answers show the device before it is blocked, while it is
 * blocked and after it is unblocked. The server stops in finally, after the context has closed,
 * even if a call throws.
 */
package com.telrenor.fraud_detection.example;

import com.telrenor.athena.base.enums.EntityType;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.utils.Pair;
import com.telrenor.fraud_detection.client.dto.RuleEvaluationRequestDtoBuilder;
import com.telrenor.fraud_detection.client.dto.request.BlackListDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UnblockDeviceRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserActivityRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserLocationUpdateRequestDto;
import com.telrenor.fraud_detection.client.dto.request.UserUpdateRequestDto;
import com.telrenor.fraud_detection.client.enums.DevicePropertyType;
import com.telrenor.fraud_detection.client.enums.ReasonForBlocking;
import com.telrenor.fraud_detection.client.enums.UserActivityType;
import com.telrenor.fraud_detection.client.enums.UserIdentifiedBy;
import com.telrenor.fraud_detection.client.service.FraudDetectionClientService;
import com.telrenor.fraud_detection.stub.FraudDetectionServiceStub;

import java.util.Arrays;
import java.util.Collections;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Does what a caller's application does: gets the client from Spring, registers the service and
 * makes every call, here against the stand-in service on a free localhost port.
 */
public final class FraudDetectionClientExample {

    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port, which getPort reads back. The user and password
        // must match those given to registerWebServiceUrl, because the server answers 401 to any
        // other pair.
        FraudDetectionServiceStub service = new FraudDetectionServiceStub(0, "admin", "secret");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
                "com.telrenor.fraud_detection.client", "com.telrenor.athena.base.service")) {
            FraudDetectionClientService client = context.getBean(FraudDetectionClientService.class);
            // The server builds each answer's message from the endpoint path, the word from, and
            // the source, so SUPPLY shows up in every printed message.
            client.registerWebServiceUrl("http://localhost:" + service.getPort() + "/", RequestSourceEnum.SUPPLY,
                    "admin", "secret");

            UserActivityRequestDto activity = new UserActivityRequestDto();
            activity.setPhoneNumber("9876543210");
            activity.setIdentifiedBy(UserIdentifiedBy.PHONE_NUMBER);
            activity.setUserType(EntityType.CUSTOMER);
            activity.setIp("10.0.0.7");
            activity.setActivityType(UserActivityType.LOGIN);
            // The server checks every value in every list of this map, so one blocked IMEI among
            // several is enough to flag the activity. The second value is the one blocked below.
            activity.setDevicePropertyMap(Collections.singletonMap(DevicePropertyType.IMEI_NUMBER,
                    Arrays.asList("356938035643809", "356938035643817")));
            System.out.println("pushUserActivity: " + client.pushUserActivity(activity));
            // Nothing is blocked yet, so this answer has score 0 and action NONE.
            System.out.println("detectFraud: " + client.detectFraud(activity));

            UserLocationUpdateRequestDto location = new UserLocationUpdateRequestDto("9876543210", null,
                    UserIdentifiedBy.PHONE_NUMBER, EntityType.CUSTOMER, "10.0.0.7");
            location.setLatitude(28.61);
            location.setLongitude(77.21);
            System.out.println("pushUserLocation: " + client.pushUserLocation(location));

            BlackListDeviceRequestDto block = new BlackListDeviceRequestDto();
            block.setType(DevicePropertyType.IMEI_NUMBER);
            block.setValue("356938035643817");
            block.setReason(ReasonForBlocking.HACKER);
            System.out.println("blockDevice: " + client.blockDevice(block));
            // The same activity now holds a blocked IMEI, so the server answers with score 100 and
            // NOT_ALLOWED.
            System.out.println("detectFraud: " + client.detectFraud(activity));

            UnblockDeviceRequestDto unblock = new UnblockDeviceRequestDto();
            unblock.setType(DevicePropertyType.IMEI_NUMBER);
            // Unblocking matches on the value alone, so it must equal the blocked value exactly.
            // After this call the next check answers NONE again.
            unblock.setValue("356938035643817");
            unblock.setUnblockedBy("support");
            System.out.println("unblockDevice: " + client.unblockDevice(unblock));
            System.out.println("detectFraud: " + client.detectFraud(activity));

            System.out.println("enableOrDisableFraudDetection: " + client.enableOrDisableFraudDetection(
                    new UserUpdateRequestDto(null, "user@example.com", UserIdentifiedBy.EMAIL, EntityType.CUSTOMER,
                            false)));

            // Builds one entry for supplier 7 that holds one demand detail per pair. The server
            // echoes each data entry back as one evaluation detail.
            System.out.println("evaluate: " + client.evaluate(RuleEvaluationRequestDtoBuilder.buildFindLoadRequestDto(
                    7, Arrays.asList(new Pair<>(3, 42L), new Pair<>(4, 43L)))));
            // The three lists are read by position and must have equal sizes, or the builder
            // throws IllegalArgumentException. Here supplier 7 pairs with demand user 3 and meta
            // id 42, and supplier 8 with 4 and 43.
            System.out.println("evaluate: " + client.evaluate(RuleEvaluationRequestDtoBuilder
                    .buildLoadAssignmentRequestDto(Arrays.asList(7, 8), Arrays.asList(3, 4), Arrays.asList(42L, 43L))));
        } finally {
            service.stop();
        }
    }
}
