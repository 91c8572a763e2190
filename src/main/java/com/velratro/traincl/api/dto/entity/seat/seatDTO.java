/*
 * General seat-tag bean that, like the category beans, holds name, type, price, remaining-ticket
 * count, a seat-number text and three berth prices. It adds a seat class field. All fields are
 * public with matching accessors, and the class is serializable.
 */
package com.velratro.traincl.api.dto.entity.seat;

import java.io.Serializable;

/**
 * seat标签DTO
 *
 */
public class seatDTO implements Serializable {
	/**
	 * Kept constant so serialized seatDTO objects remain compatible; altering it rejects data
	 * written under the old value.
	 */
	private static final long serialVersionUID = -6757477908275504358L;
	/** 座位名称 */
	public String seatName;
	/** 座位金额 */
	public Double price;
	/** 座位等级 */
	public String seatClass;
	/** 座位类型 */
	public String seatType;
	/** 座位余票信息 */
	public Integer seatState;
	/** 可选座位 */
	public String seats;
	/** 上票金额 */
	public Double upPrice;
	/** 中票金额 */
	public Double midPrice;
	/** 下票金额 */
	public Double downPrice;

	public String getSeatName() {
		return seatName;
	}

	public void setSeatName(String seatName) {
		this.seatName = seatName;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * Remaining-ticket count as an Integer, so a missing value comes back as null rather than 0.
	 */
	public Integer getSeatState() {
		return seatState;
	}

	public void setSeatState(Integer seatState) {
		this.seatState = seatState;
	}

	public String getSeats() {
		return seats;
	}

	public void setSeats(String seats) {
		this.seats = seats;
	}

	public Double getUpPrice() {
		return upPrice;
	}

	public void setUpPrice(Double upPrice) {
		this.upPrice = upPrice;
	}

	public Double getMidPrice() {
		return midPrice;
	}

	public void setMidPrice(Double midPrice) {
		this.midPrice = midPrice;
	}

	public Double getDownPrice() {
		return downPrice;
	}

	public void setDownPrice(Double downPrice) {
		this.downPrice = downPrice;
	}

	public String getSeatType() {
		return seatType;
	}

	public void setSeatType(String seatType) {
		this.seatType = seatType;
	}

	public String getSeatClass() {
		return seatClass;
	}

	/**
	 * Plain assignment with no validation, so any string, including null, is stored and later
	 * returned unchanged.
	 */
	public void setSeatClass(String seatClass) {
		this.seatClass = seatClass;
	}

	/**
	 * Concatenates each printed field with its name; a null wrapper or string shows as null rather
	 * than throwing.
	 */
	@Override
	public String toString() {
		return "seatDTO [seatName=" + seatName + ", price=" + price + ", seatType=" + seatType + ", seatState=" + seatState + ", seats="
				+ seats + ", upPrice=" + upPrice + ", midPrice=" + midPrice + ", downPrice=" + downPrice + "]";
	}
	


}
