/*
 * Wraps a list of trainsDTO entries that starts empty and that the setter replaces by reference.
 */
package com.velratro.traincl.api.dto.entity;

import com.google.common.collect.Lists;

import java.util.List;

public class Trains {
  
	List<trainsDTO> traindto = Lists.newArrayList();

	public List<trainsDTO> getTraindto() {
		return traindto;
	}

	public void setTraindto(List<trainsDTO> traindto) {
		this.traindto = traindto;
	}
	
	
}
