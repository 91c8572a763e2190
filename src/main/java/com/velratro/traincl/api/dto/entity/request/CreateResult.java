/*
 * Adds the supplier order number and the booked passengers to the inherited code and message. Each
 * Passengers entry comes back with its passenger number, seat number and price filled in after
 * ordering.
 */
package com.velratro.traincl.api.dto.entity.request;

import com.velratro.traincl.api.dto.entity.BaseResult;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * 创建订单结果
 */
public class CreateResult extends BaseResult {

	private static final long serialVersionUID = 2817359036427810553L;

	/** 供应商订单号 */
	public String orderId;
	/** 已预订乘客，含乘客编号、座位与票价 */
	public List<Passengers> passengers = Lists.newArrayList();

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * The list starts out empty, so this returns null only if setPassengers was given null.
	 */
	public List<Passengers> getPassengers() {
		return passengers;
	}

	public void setPassengers(List<Passengers> passengers) {
		this.passengers = passengers;
	}

	@Override
	public String toString() {
		return "CreateResult [code=" + code + ", msg=" + msg + ", orderId=" + orderId + ", passengers=" + passengers
				+ "]";
	}
}
