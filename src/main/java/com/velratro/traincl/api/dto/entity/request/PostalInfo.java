/*
 * Holds the recipient name, mobile and address used when tickets are posted. All three values are
 * free text, and nothing here checks that they are present.
 */
package com.velratro.traincl.api.dto.entity.request;

import java.io.Serializable;

/**
 * 邮寄信息，isPost为1时车票寄往此地址
 */
public class PostalInfo implements Serializable {

	private static final long serialVersionUID = -3872650964178230569L;

	/** 收件人姓名 */
	public String name;
	/** 收件人手机 */
	public String mobile;
	/** 收件地址 */
	public String address;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Returns the address as one string; no parts such as city or postcode are split out.
	 */
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public String toString() {
		return "PostalInfo [name=" + name + ", mobile=" + mobile + ", address=" + address + "]";
	}
}
