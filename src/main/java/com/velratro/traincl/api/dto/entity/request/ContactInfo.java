/*
 * Plain serializable holder for a contact's name and mobile number. The public fields are mirrored
 * by getters and setters, and neither value is checked or normalized here.
 */
package com.velratro.traincl.api.dto.entity.request;

import java.io.Serializable;

/**
 * 联系人信息
 */
public class ContactInfo implements Serializable {

	private static final long serialVersionUID = 8930461526011723841L;

	/** 联系人姓名 */
	public String name;
	/** 联系人手机 */
	public String mobile;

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

	@Override
	public String toString() {
		return "ContactInfo [name=" + name + ", mobile=" + mobile + "]";
	}
}
