package com.velratro.traincl.api.ws;

import com.velratro.traincl.api.dto.entity.request.CLOrderRequest;
import com.velratro.traincl.api.dto.entity.request.CreateResult;
import com.velratro.traincl.api.dto.entity.request.Gaiqian;

import java.util.List;
import java.util.Map;

/**
 * 订单相关接口
 *
 */
public interface CLTrainOrderService {

	/***
	 * 创建订单
	 */
	public CreateResult CreateOrder(CLOrderRequest order) throws Exception;

	/***
	 * 出票
	 */
	public String confirmOut(String orderId) throws Exception;

	/**
	 * 乘客退票申请
	 */
	public String applyTuipiao(String orderId, String passengerIds)
			throws Exception;

	/**
	 * 改签校验
	 */
	public String checkGaiqian(String userName, String payType,
			String passengerIds) throws Exception;

	/**
	 * 改签申请
	 */
	public String applyGaiqian(Gaiqian ch) throws Exception;

	/**
	 * 改签撤销
	 */
	public String cancelGaiqian(String changeOrderNo) throws Exception;

	/**
	 * 接口取消订单
	 */
	public String cancelOrder(String orderId) throws Exception;

	/**
	 * 确认改签
	 */
	public String confirmGaiqian(String changeInfo) throws Exception;

	/**
	 * 身份核验
	 */
	public String checkIdentity(List<Map<String, String>> passengers)
			throws Exception;

	/**
	 *查询12306账号是否存在
	 */
	public String check12306(String userName,String password,String payType)
			throws Exception;
}
