/*
 * Turns each order operation into one POST to the supplier, through a SupplierClient that this
 * instance owns. Each POST is named by the operation and carries either the request object or
 * key-value pairs built by params. Only CreateOrder maps the answer onto a type; the other methods
 * hand back the answer text as it came. Ids flow between the calls: the orderId from CreateOrder
 * feeds confirmOut, cancelOrder and applyTuipiao, and the changeOrderNo in applyGaiqian's answer
 * feeds cancelGaiqian and confirmGaiqian.
 */
package com.velratro.traincl.api.ws.impl;

import static com.velratro.traincl.api.ws.impl.SupplierClient.params;

import com.velratro.traincl.api.dto.entity.request.CLOrderRequest;
import com.velratro.traincl.api.dto.entity.request.CreateResult;
import com.velratro.traincl.api.dto.entity.request.Gaiqian;
import com.velratro.traincl.api.ws.CLTrainOrderService;

import java.util.List;
import java.util.Map;

/**
 * 订单相关接口实现，经HTTP调用供应商；返回字符串的接口返回供应商的JSON应答
 */
public class CLTrainOrderServiceImpl implements CLTrainOrderService {

	private final SupplierClient client = new SupplierClient();

	@Override
	public CreateResult CreateOrder(CLOrderRequest order) throws Exception {
		return client.post("createOrder", order, CreateResult.class);
	}

	@Override
	public String confirmOut(String orderId) throws Exception {
		return client.post("confirmOut", params("orderId", orderId));
	}

	@Override
	public String applyTuipiao(String orderId, String passengerIds) throws Exception {
		// passengerIds is a single string; the tests join several ids into it with commas.
		return client.post("applyTuipiao", params("orderId", orderId, "passengerIds", passengerIds));
	}

	@Override
	public String checkGaiqian(String userName, String payType, String passengerIds) throws Exception {
		return client.post("checkGaiqian",
				params("userName", userName, "payType", payType, "passengerIds", passengerIds));
	}

	@Override
	public String applyGaiqian(Gaiqian ch) throws Exception {
		return client.post("applyGaiqian", ch);
	}

	@Override
	public String cancelGaiqian(String changeOrderNo) throws Exception {
		return client.post("cancelGaiqian", params("changeOrderNo", changeOrderNo));
	}

	@Override
	public String cancelOrder(String orderId) throws Exception {
		return client.post("cancelOrder", params("orderId", orderId));
	}

	@Override
	public String confirmGaiqian(String changeInfo) throws Exception {
		// The tests pass the changeOrderNo from applyGaiqian's answer here as changeInfo.
		return client.post("confirmGaiqian", params("changeInfo", changeInfo));
	}

	/** 每位乘客一个Map：passengerName、idType、idNo */
	@Override
	public String checkIdentity(List<Map<String, String>> passengers) throws Exception {
		return client.post("checkIdentity", params("passengers", passengers));
	}

	@Override
	public String check12306(String userName, String password, String payType) throws Exception {
		return client.post("check12306", params("userName", userName, "password", password, "payType", payType));
	}
}
