/*
 * Describes one traveller in both directions. The caller fills in name, document type and number,
 * ticket type and seat before booking, and the supplier's reply adds passenger number, seat number
 * and price. This type is also the element type of CreateResult.passengers, so the reply-only
 * fields stay null on objects the caller builds until they are set.
 */
package com.velratro.traincl.api.dto.entity.request;

import java.io.Serializable;

/**
 * 乘客信息
 */
public class Passengers implements Serializable {

	private static final long serialVersionUID = -1693462960271934726L;

	/** 乘客姓名 */
	public String passengerName;
	/** 证件类型，1：二代身份证，B：护照 */
	public String idType;
	/** 证件号码 */
	public String idNo;
	/** 票种，1：成人，2：儿童，3：学生 */
	public String ticketType;
	/** 所选座席，取CLResult.getCanBuySeat返回的座席类型 */
	public String seatType;
	/** 供应商乘客编号，下单后返回 */
	public String passengerId;
	/** 座位号，下单后返回 */
	public String seatNo;
	/** 票价，下单后返回 */
	public Double price;

	public String getPassengerName() {
		return passengerName;
	}

	public void setPassengerName(String passengerName) {
		this.passengerName = passengerName;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public String getSeatType() {
		return seatType;
	}

	public void setSeatType(String seatType) {
		this.seatType = seatType;
	}

	/**
	 * This is the value to put into Gaiqian's comma-separated passengerIds when changing this
	 * traveller's ticket.
	 */
	public String getPassengerId() {
		return passengerId;
	}

	public void setPassengerId(String passengerId) {
		this.passengerId = passengerId;
	}

	public String getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

	/**
	 * Boxed Double, so it is null before booking; unboxing it into a primitive double at that
	 * point throws NullPointerException.
	 */
	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	@Override
	public String toString() {
		// Includes the document number in full, so any log of this object carries it.
		return "Passengers [passengerName=" + passengerName + ", idType=" + idType + ", idNo=" + idNo
				+ ", ticketType=" + ticketType + ", seatType=" + seatType + ", passengerId=" + passengerId
				+ ", seatNo=" + seatNo + ", price=" + price + "]";
	}
}
