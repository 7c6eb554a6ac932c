/*
 * Stand-in for the athena base library, which no registry serves: only what this client calls.
 * It does the real work through Spring's RestTemplate.
 */
package com.telrenor.athena.base.service;

import com.telrenor.athena.base.common.Protocol;
import com.telrenor.athena.base.exception.TransportException;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Sends requests to services registered under their url; params stay unused, as the client
 * passes none.
 */
@Service
public class TransportService {

    private final Map<String, String> services = new ConcurrentHashMap<>();

    private final RestTemplate restTemplate = new RestTemplate();

    public void registerService(String url, String name) {
        services.put(url, name);
    }

    public <T> T executePostGeneric(String url, Object request, Map<String, String> params,
                                    Map<String, String> headers, ParameterizedTypeReference<T> responseType,
                                    Protocol protocol, String service) throws TransportException {
        if (!services.containsKey(service)) {
            throw new TransportException("Service not registered: " + service, null);
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_JSON);
        httpHeaders.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.forEach(httpHeaders::set);
        try {
            return restTemplate.exchange(url, HttpMethod.POST, new HttpEntity<>(request, httpHeaders), responseType)
                    .getBody();
        } catch (RestClientException e) {
            throw new TransportException(e.getMessage(), e);
        }
    }
}
