package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class RuleEvaluationRequestDto extends BaseRequestDTO {

	private static final long serialVersionUID = -794306876351634982L;

	@NotNull
	private String action;

	/**
	 * Bean validation rejects a missing or empty map; at least one entry is required.
	 */
	@Size(min = 1)
	@NotNull
	private Map<String, Object> data;
	
	/**
	 * Creates the map on first use, so entries can be added to a request built with the
	 * no-argument constructor. A repeated key replaces its earlier value.
	 */
	public void addData(String key,Object value) {
		if(data==null) {
			data=new HashMap<String, Object>();
		}
		data.put(key, value);
	}

}
