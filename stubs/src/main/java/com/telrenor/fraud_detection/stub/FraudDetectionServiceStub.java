/*
 * Stand-in for the fraud detection web service, which is not part of this code: a plain server on
 * localhost that answers the client's calls so the example and the tests can run.
 */
package com.telrenor.fraud_detection.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telrenor.fraud_detection.client.enums.ResponseDtoCode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers POSTs under /api/v1/ from the admin user and password it is started with; device/block
 * and device/unblock keep the set of blocked device property values that detect-fraud checks.
 */
public class FraudDetectionServiceStub {

    private static final String BASE_PATH = "/api/v1/";

    private final ObjectMapper objectMapper = new ObjectMapper();

    private final Set<String> blockedValues = ConcurrentHashMap.newKeySet();

    private final String user;

    private final String password;

    private final HttpServer server;

    /**
     * Listens on localhost at the given port; 0 picks a free one, which getPort tells.
     */
    public FraudDetectionServiceStub(int port, String user, String password) throws IOException {
        this.user = user;
        this.password = password;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH, this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!user.equals(exchange.getRequestHeaders().getFirst("au"))
                    || !password.equals(exchange.getRequestHeaders().getFirst("ap"))) {
                send(exchange, 401, null);
                return;
            }
            String endpoint = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
            Map<?, ?> request = objectMapper.readValue(exchange.getRequestBody(), Map.class);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", ResponseDtoCode.SUCCESS.getCode());
            answer.put("message", endpoint + " from " + exchange.getRequestHeaders().getFirst("s"));
            switch (endpoint) {
                case "device/block":
                    blockedValues.add(String.valueOf(request.get("value")));
                    break;
                case "device/unblock":
                    blockedValues.remove(String.valueOf(request.get("value")));
                    break;
                case "detect-fraud":
                    boolean blocked = false;
                    for (Object values : ((Map<?, ?>) request.get("devicePropertyMap")).values()) {
                        for (Object value : (Collection<?>) values) {
                            blocked |= blockedValues.contains(String.valueOf(value));
                        }
                    }
                    answer.put("score", blocked ? 100 : 0);
                    answer.put("recommendedAction", blocked ? "NOT_ALLOWED" : "NONE");
                    break;
                case "evaluate":
                    List<Map<String, Object>> details = new ArrayList<>();
                    for (Object entry : (Collection<?>) request.get("data")) {
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("evaluationResult", entry);
                        details.add(detail);
                    }
                    answer.put("evaluationDetailResponseDtoList", details);
                    break;
                case "user-activity":
                case "user-location":
                case "enable-disable-fraud-detection":
                    break;
                default:
                    send(exchange, 404, null);
                    return;
            }
            send(exchange, 200, answer);
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : objectMapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
