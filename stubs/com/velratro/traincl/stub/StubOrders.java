/*
 * 供应商接口替身（stand-in，不是真实的供应商服务）的订单部分：订单只存于内存。
 */
package com.velratro.traincl.stub;

import com.velratro.traincl.stub.SupplierStub.Refusal;
import com.velratro.traincl.stub.SupplierStub.Req;

class StubOrders {

	/** 乘客与其车票 */
	static class Ticket {
		String passengerId, passengerName, idType, idNo, ticketType, seatType, seatClass, seatNo, ticketNo, status,
				trainNo, trainDate;
		Double price;
	}

	private final SupplierStub stub;

	StubOrders(SupplierStub stub) {
		this.stub = stub;
	}

	Object handle(String method, Req req) {
		switch (method) {
		default:
			throw new Refusal("未知接口 " + method);
		}
	}
}
