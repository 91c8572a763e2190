/*
 * Holds the result code and message that every supplier reply carries. CreateResult and
 * StopStation extend it, and their toString methods read these public fields directly.
 */
package com.velratro.traincl.api.dto.entity;

import java.io.Serializable;

/**
 * 供应商接口返回结果基类
 */
public class BaseResult implements Serializable {

	private static final long serialVersionUID = -2301786349823658931L;

	/** 结果代码，"0"为成功，其他为失败 */
	public String code;
	/** 结果信息 */
	public String msg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "BaseResult [code=" + code + ", msg=" + msg + "]";
	}
}
