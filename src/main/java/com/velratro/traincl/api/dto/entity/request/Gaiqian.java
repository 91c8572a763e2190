/*
 * Carries a ticket change request: the supplier order number, which passengers to move, and the
 * new train, date, stations and seat. Passengers are named by one comma-separated string rather
 * than a list, so callers must join the passengerId values returned after ordering themselves. No
 * field is validated here, and every value is sent as the text that was set.
 */
package com.velratro.traincl.api.dto.entity.request;

import java.io.Serializable;

/**
 * 改签申请
 */
public class Gaiqian implements Serializable {

	private static final long serialVersionUID = 6023318874216097751L;

	/** 供应商订单号 */
	public String orderId;
	/** 改签乘客编号，多个以逗号分隔 */
	public String passengerIds;
	/** 新车次 */
	public String trainNo;
	/** 新乘车日期 yyyyMMdd */
	public String trainDate;
	/** 出发车站编码 */
	public String fromStation;
	/** 到达车站编码 */
	public String toStation;
	/** 新座席，取CLResult.getCanBuySeat返回的座席类型 */
	public String seatType;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Returns the raw joined string: passengers with ids 11 and 12 appear as "11,12", and any
	 * splitting is left to whoever reads it.
	 */
	public String getPassengerIds() {
		return passengerIds;
	}

	public void setPassengerIds(String passengerIds) {
		this.passengerIds = passengerIds;
	}

	public String getTrainNo() {
		return trainNo;
	}

	public void setTrainNo(String trainNo) {
		this.trainNo = trainNo;
	}

	/**
	 * Returns the date text exactly as set, expected in yyyyMMdd form; nothing here parses it or
	 * checks its length.
	 */
	public String getTrainDate() {
		return trainDate;
	}

	public void setTrainDate(String trainDate) {
		this.trainDate = trainDate;
	}

	public String getFromStation() {
		return fromStation;
	}

	public void setFromStation(String fromStation) {
		this.fromStation = fromStation;
	}

	public String getToStation() {
		return toStation;
	}

	public void setToStation(String toStation) {
		this.toStation = toStation;
	}

	public String getSeatType() {
		return seatType;
	}

	public void setSeatType(String seatType) {
		this.seatType = seatType;
	}

	@Override
	public String toString() {
		// Prints every field, so one log line shows the whole change request.
		return "Gaiqian [orderId=" + orderId + ", passengerIds=" + passengerIds + ", trainNo=" + trainNo
				+ ", trainDate=" + trainDate + ", fromStation=" + fromStation + ", toStation=" + toStation
				+ ", seatType=" + seatType + "]";
	}
}
