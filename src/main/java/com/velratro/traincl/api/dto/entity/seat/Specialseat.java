/*
 * Carries a special seat category, such as the standing ticket named in its field comment, with
 * the same fields and accessors as the sleeper bean. Every field is public, so a setter is not the
 * only way a value can change.
 */
package com.velratro.traincl.api.dto.entity.seat;

import java.io.Serializable;

/**
 * 特定座位DTO
 *
 */
public class Specialseat implements Serializable {
	/**
	 * Part of the serialized form; both ends must hold the same value for deserialization to
	 * succeed.
	 */
	private static final long serialVersionUID = 8403993674112733288L;
	/** 特定座位名称 如：站票 */
	public String seatName;// 座位名称
	/** 座位价格 */
	public Double price;// 座次票价 312
	/** 座位余票信息 */
	public Integer seatState;// 余票信息 104
	/** 座位组 */
	public String seats;// 座位组：（上:6 中:16
	/** 上座费用 */
	public Double upPrice;// 上座费用
	/** 中座费用 */
	public Double midPrice;// 中座费用
	/** 下座费用 */
	public Double downPrice;// 下座费用
	/** 座位类型 */
	public String seatType; // 座位类型 软卧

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
	 * Returns the stored Integer, which is null if never set; unboxing it to int would then throw
	 * NullPointerException.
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

	
	/**
	 * Builds a one-line debug string by plain concatenation in the order name, type, price, state,
	 * seats, then the three berth prices.
	 */
	@Override
	public String toString() {
		return "Specialseat [seatName=" + seatName + ", seatType=" + seatType + ", price=" + price + ", seatState=" + seatState
				+ ", seats=" + seats + ", upPrice=" + upPrice + ", midPrice=" + midPrice + ", downPrice=" + downPrice + "]";
	}



}
