/*
 * Pairs a station name with its code. The two-argument constructor sets both fields, while the
 * no-argument one leaves both null so they can be filled later through the setters.
 */
package com.velratro.traincl.api.dto.entity.seat;

import java.io.Serializable;

/**
 * 站点信息
 */
public class Location implements Serializable {

	private static final long serialVersionUID = 3349218873901227215L;

	/** 站点名称 */
	public String name;
	/** 站点编码 */
	public String code;

	public Location() {
	}

	public Location(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "Location [name=" + name + ", code=" + code + "]";
	}
}
