/*
 * Describes one train returned by a search: timetable and station fields, booking and sale flags,
 * the per-category Tickets, and a separate seatDTO list. Accessors expose every field directly;
 * getTickets feeds CLResult.getCanBuySeat and getTrainNo feeds CLResult.getChooseTrainNo.
 * getSeatClass names a seat object's category from its runtime class and uses no field of the
 * instance, while toString prints all fields by reflection.
 */
package com.velratro.traincl.api.dto.entity;

import com.velratro.traincl.api.dto.entity.seat.Advancedsoftsleeper;
import com.velratro.traincl.api.dto.entity.seat.Businessseat;
import com.velratro.traincl.api.dto.entity.seat.Dsleeperdown;
import com.velratro.traincl.api.dto.entity.seat.Firstseat;
import com.velratro.traincl.api.dto.entity.seat.Hardseat;
import com.velratro.traincl.api.dto.entity.seat.Hardsleepermid;
import com.velratro.traincl.api.dto.entity.seat.Noseat;
import com.velratro.traincl.api.dto.entity.seat.Otherseat;
import com.velratro.traincl.api.dto.entity.seat.Secondseat;
import com.velratro.traincl.api.dto.entity.seat.Softseat;
import com.velratro.traincl.api.dto.entity.seat.Softsleeperdown;
import com.velratro.traincl.api.dto.entity.seat.Specialseat;
import com.velratro.traincl.api.dto.entity.seat.seatDTO;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class trainsDTO implements Serializable{
	
	/**
	 * Serializing a train also writes its Tickets and every seatDTO element, so those must be
	 * serializable as well, and changing this id stops earlier serialized forms from being read
	 * back.
	 */
	private static final long serialVersionUID = 7876438873118234344L;
	/**车次序列号*/
	private Integer serialNumber;
	/**车次*/
	private String trainNo;
	/***出发时间*/
	private String fromTime;
	/**到达时间*/
	private String toTime;
	/**出发车站*/
	private String fromStation;
	/**出发车站编码*/
	private String fromStationCode;
	/***到达车站*/
	private String toStation;
	/**到达车站编码*/
	private String toStationCode;
	/**运行时间*/
	private String runTimeSpan;
	/**历时*/
	private String runTime;
	/***始发站点类型*/
	private Integer fromPassType;
	/**终点站点类型*/
	private Integer toPassType;
	/**预订状态*/
	private Integer bookState;
	/* 车次类型*/
	private String trainClass;
	private String note;
	/**里程*/
	private Integer miles;
	/**身份证提前进站*/
	private Integer pullInByIdCard;
	/*发售标识*/
	private String saleFlag;
	/***全局代售预订时间*/
	private String saleDateTime;
	/**座席信息*/
	private Tickets tickets;
	/***售卖信息*/
	private String saleMsg;
	/**到达天数*/
	private Integer arrivalDays;
	/**
	 * 座席列表
	 */
	private List<seatDTO> seatlist = Lists.newArrayList();
	
	/**
	 * Returns the live list, which starts empty; setSeatlist swaps the reference, so a null passed
	 * there comes back here as null.
	 */
	public List<seatDTO> getSeatlist() {
		return seatlist;
	}
	public void setSeatlist(List<seatDTO> seatlist) {
		this.seatlist = seatlist;
	}
	public String getSaleMsg() {
		return saleMsg;
	}
	public void setSaleMsg(String saleMsg) {
		this.saleMsg = saleMsg;
	}
	public Integer getArrivalDays() {
		return arrivalDays;
	}
	public void setArrivalDays(Integer arrivalDays) {
		this.arrivalDays = arrivalDays;
	}
	public Integer getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(Integer serialNumber) {
		this.serialNumber = serialNumber;
	}
	/**
	 * CLResult.getChooseTrainNo compares against this value with String.equals, so case and
	 * spacing must match exactly.
	 */
	public String getTrainNo() {
		return trainNo;
	}
	public void setTrainNo(String trainNo) {
		this.trainNo = trainNo;
	}
	public String getFromTime() {
		return fromTime;
	}
	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}
	public String getToTime() {
		return toTime;
	}
	public void setToTime(String toTime) {
		this.toTime = toTime;
	}
	public String getFromStation() {
		return fromStation;
	}
	public void setFromStation(String fromStation) {
		this.fromStation = fromStation;
	}
	public String getFromStationCode() {
		return fromStationCode;
	}
	public void setFromStationCode(String fromStationCode) {
		this.fromStationCode = fromStationCode;
	}
	public String getToStation() {
		return toStation;
	}
	public void setToStation(String toStation) {
		this.toStation = toStation;
	}
	public String getToStationCode() {
		return toStationCode;
	}
	public void setToStationCode(String toStationCode) {
		this.toStationCode = toStationCode;
	}
	public String getRunTimeSpan() {
		return runTimeSpan;
	}
	public void setRunTimeSpan(String runTimeSpan) {
		this.runTimeSpan = runTimeSpan;
	}
	public Integer getFromPassType() {
		return fromPassType;
	}
	public void setFromPassType(Integer fromPassType) {
		this.fromPassType = fromPassType;
	}
	public Integer getToPassType() {
		return toPassType;
	}
	public void setToPassType(Integer toPassType) {
		this.toPassType = toPassType;
	}
	public Integer getBookState() {
		return bookState;
	}
	public void setBookState(Integer bookState) {
		this.bookState = bookState;
	}
	public String getTrainClass() {
		return trainClass;
	}
	public void setTrainClass(String trainClass) {
		this.trainClass = trainClass;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public Integer getMiles() {
		return miles;
	}
	public void setMiles(Integer miles) {
		this.miles = miles;
	}
	public Integer getPullInByIdCard() {
		return pullInByIdCard;
	}
	public void setPullInByIdCard(Integer pullInByIdCard) {
		this.pullInByIdCard = pullInByIdCard;
	}
	public String getSaleFlag() {
		return saleFlag;
	}
	public void setSaleFlag(String saleFlag) {
		this.saleFlag = saleFlag;
	}
	public String getSaleDateTime() {
		return saleDateTime;
	}
	public void setSaleDateTime(String saleDateTime) {
		this.saleDateTime = saleDateTime;
	}
	/**
	 * May be null, but CLResult.getCanBuySeat dereferences the result without a check, so trains
	 * passed there need Tickets set.
	 */
	public Tickets getTickets() {
		return tickets;
	}
	public void setTickets(Tickets tickets) {
		this.tickets = tickets;
	}
	public String getRunTime() {
		return runTime;
	}
	public void setRunTime(String runTime) {
		this.runTime = runTime;
	}
	
	/**获取座席类型名称；null返回"1"，未知类型返回"2"*/
	public String getSeatClass(Object seatclass){
		// The branches are tested in order and the first instanceof that holds wins. Null must be
		// handled first, because instanceof is false for null and a null argument would otherwise
		// fall through to "2".
		if(null == seatclass){
			return "1";
		}else if(seatclass instanceof Hardseat){
			return "hardseat";
		}else if(seatclass instanceof Softseat){
			return "softseat";
		}else if(seatclass instanceof Firstseat){
			return "firstseat";
		}else if(seatclass instanceof Secondseat){
			return "secondseat";
		}else if(seatclass instanceof Hardsleepermid){
			return "hardsleepermid";
		}else if(seatclass instanceof Softsleeperdown){
			return "softsleeperdown";
		}else if(seatclass instanceof Noseat){
			return "noseat";
		}else if(seatclass instanceof Businessseat){
			return "businessseat";
		}else if(seatclass instanceof Specialseat){
			return "specialseat";
		}else if(seatclass instanceof Advancedsoftsleeper){
			return "advancedsoftsleeper";		
		}else if(seatclass instanceof Otherseat){
			return "otherseat";
		}else if(seatclass instanceof Dsleeperdown){
			return "dsleeperdown";
		}
		// Reached by any non-null object whose class matches none of the checks above, such as a
		// String, so callers get "2" rather than an exception.
		return "2";
	}
	
		@Override
	public String toString() {
		// reflectionToString lists every field of this instance by reflection, so added fields
		// appear without editing this method, and the nested Tickets prints through
		// Tickets.toString.
		return ToStringBuilder.reflectionToString(this);
	}    
  
}
