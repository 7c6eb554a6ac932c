package com.telrenor.fraud_detection.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
	 * Bean validation rejects a missing or empty list; at least one entry is required.
	 */
	@Size(min = 1)
	@NotNull
	private List<Map<String, Object>> data;
	
	/**
	 * Puts into the first entry, creating it on first use, so entries can be added to a request
	 * built with the no-argument constructor. A repeated key replaces its earlier value.
	 */
	public void addData(String key,Object value) {
		if(data==null || data.isEmpty()) {
			data=new ArrayList<Map<String, Object>>();
			data.add(new HashMap<String, Object>());
		}
		data.get(0).put(key, value);
	}

}
