/*
 * Carries a stop lookup reply: the inherited code and message, the train number, and a list of
 * nested Stop entries. Each Stop holds a station name, arrival and departure times as text, and a
 * stopover count in minutes. The list starts empty, so an unfilled reply yields no stops rather
 * than null. Nothing here orders or checks the entries; their order is whatever the list was
 * given.
 */
package com.velratro.traincl.api.dto.entity.station;

import com.velratro.traincl.api.dto.entity.BaseResult;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

/**
 * 经停站查询结果
 */
public class StopStation extends BaseResult {

	private static final long serialVersionUID = -6094127531268309113L;

	/** 车次 */
	public String trainNo;
	/** 经停站列表，按停靠顺序 */
	public List<Stop> stops = Lists.newArrayList();

	public String getTrainNo() {
		return trainNo;
	}

	public void setTrainNo(String trainNo) {
		this.trainNo = trainNo;
	}

	public List<Stop> getStops() {
		return stops;
	}

	public void setStops(List<Stop> stops) {
		this.stops = stops;
	}

	@Override
	public String toString() {
		// Lists each stop through Stop.toString, so one call prints the whole route.
		return "StopStation [code=" + code + ", msg=" + msg + ", trainNo=" + trainNo + ", stops=" + stops + "]";
	}

	/**
	 * 经停站
	 */
	public static class Stop implements Serializable {

		private static final long serialVersionUID = 4470982271539385416L;

		/** 车站名称 */
		public String stationName;
		/** 到达时间，始发站为空 */
		public String arriveTime;
		/** 出发时间，终点站为空 */
		public String departTime;
		/** 停留分钟数 */
		public Integer stopoverTime;

		public String getStationName() {
			return stationName;
		}

		public void setStationName(String stationName) {
			this.stationName = stationName;
		}

		/**
		 * Returns the text as held; an empty value marks the first station, so callers should test
		 * for empty as well as null.
		 */
		public String getArriveTime() {
			return arriveTime;
		}

		public void setArriveTime(String arriveTime) {
			this.arriveTime = arriveTime;
		}

		/**
		 * An empty value here marks the last station, the mirror case of getArriveTime.
		 */
		public String getDepartTime() {
			return departTime;
		}

		public void setDepartTime(String departTime) {
			this.departTime = departTime;
		}

		/**
		 * Boxed Integer, so it may be null until set; unboxing it into an int then throws
		 * NullPointerException.
		 */
		public Integer getStopoverTime() {
			return stopoverTime;
		}

		public void setStopoverTime(Integer stopoverTime) {
			this.stopoverTime = stopoverTime;
		}

		@Override
		public String toString() {
			return "Stop [stationName=" + stationName + ", arriveTime=" + arriveTime + ", departTime=" + departTime
					+ ", stopoverTime=" + stopoverTime + "]";
		}
	}
}
