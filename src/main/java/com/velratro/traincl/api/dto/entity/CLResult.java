/*
 * Carries the answer to a train search between two stations on one date: echoed query fields,
 * paging counts, the trains found, candidate departure and arrival station lists, and a supplier.
 * Beside the plain accessors, two helpers work on trainsDTO data from the same package.
 * getChooseTrainNo picks one train from a list by its number, and getCanBuySeat reads that train's
 * Tickets and returns the seat objects still on sale, keyed by seat type. Neither helper reads or
 * changes this object's fields, so they can be called on any instance in any order.
 */
package com.velratro.traincl.api.dto.entity;

import com.velratro.traincl.api.dto.entity.seat.Location;
import com.velratro.traincl.api.dto.entity.seat.Noseat;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class CLResult extends BaseResult {
	
	private static final long serialVersionUID = 5598448812142745800L;
	
	/**查询标识*/
	public String queryKey;
	/**出发站名称*/
	public String fromStation;
	/**出发站code*/
	public String fromStationCode;
	/**目的站名称*/
	public String toStation;
	/**目的站code*/
	public String toStationCode;
	/**行程日期*/
	public String trainDate;
	/**第几页*/
	public Integer pageIndex;
	/**每页显示条数*/
	public Integer pageSize;
	/**总记录数*/
	public Integer totalCount;
	/**总页数*/
	public Integer totalSize;
	/**车次列表*/
	public List<trainsDTO> trains = Lists.newArrayList();
	/**出发站点列表*/
	private List<Location> froms = Lists.newArrayList();
	/**目的站点列表*/
	private List<Location> tos = Lists.newArrayList();	
	/**可预订最后时间*/
	public String canNotBookEndTime;
	/**是否允许出发站点查询*/
	public Integer FromInterval;
	/**是否允许目的站点查询*/
	public Integer ToInterval;
	/**供应商*/
	public String supplier;

	public String getSupplier() {
		return supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public String getQueryKey() {
		return queryKey;
	}

	public void setQueryKey(String queryKey) {
		this.queryKey = queryKey;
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

	public String getTrainDate() {
		return trainDate;
	}

	public void setTrainDate(String trainDate) {
		this.trainDate = trainDate;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public Integer getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(Integer totalSize) {
		this.totalSize = totalSize;
	}

	/**
	 * Returns the live list, which starts empty, so additions made through it change this result;
	 * setTrains swaps in the given reference without copying, null included.
	 */
	public List<trainsDTO> getTrains() {
		return trains;
	}

	public void setTrains(List<trainsDTO> trains) {
		this.trains = trains;
	}

	public List<Location> getFroms() {
		return froms;
	}

	public void setFroms(List<Location> froms) {
		this.froms = froms;
	}

	public List<Location> getTos() {
		return tos;
	}

	public void setTos(List<Location> tos) {
		this.tos = tos;
	}

	public String getCanNotBookEndTime() {
		return canNotBookEndTime;
	}

	public void setCanNotBookEndTime(String canNotBookEndTime) {
		this.canNotBookEndTime = canNotBookEndTime;
	}

	public Integer getFromInterval() {
		return FromInterval;
	}

	public void setFromInterval(Integer fromInterval) {
		FromInterval = fromInterval;
	}

	public Integer getToInterval() {
		return ToInterval;
	}

	public void setToInterval(Integer toInterval) {
		ToInterval = toInterval;
	}

	/**
	 * 返回车次列表中指定车次，找不到时返回null
	 */
	public trainsDTO getChooseTrainNo(List<trainsDTO> trains,String trainNo ){
    	
         // Linear scan of the list passed in, not of the trains field. The first element whose
         // train number equals trainNo is returned, so later duplicates are never reached; for
         // example, in [G1, D5, G1] a search for "G1" yields the first entry. An empty list gives
         // null, and trainNo must be non-null because equals is called on it.
         for (trainsDTO train : trains){
        	 if(trainNo.equals(train.getTrainNo())){
        		  return train;
        	 }
         }
         
         return null;
    }

	/**获取可供预订的座席，按座席类型分组
	 * 剔除余票为"0"的座席；无座按座席类型映射为"12"或"10"
	 * */
	public  Map<String, Object> getCanBuySeat(trainsDTO trains){
		// Keys come from each seat object's getSeatType, so two categories reporting the same type
		// share one entry, and the one checked later replaces the earlier one.
		Map<String, Object> maps = Maps.newHashMap();		
		// The train must carry Tickets, because the first null check below dereferences this value
		// without testing it.
		Tickets tickets = trains.getTickets();
		// A category is kept when it is present and its seats string is anything but exactly "0",
		// so a null or "00" count is kept. Example: hardseat with seats "5" and secondseat with
		// seats "0" yield a map holding only the hardseat object.
		if(null != tickets.getAdvancedsoftsleeper() && !"0".equals(tickets.getAdvancedsoftsleeper().getSeats())){
			maps.put(tickets.getAdvancedsoftsleeper().getSeatType(), tickets.getAdvancedsoftsleeper());
 		}
		if(null != tickets.getBusinessseat() && !"0".equals(tickets.getBusinessseat().getSeats())){
			maps.put(tickets.getBusinessseat().getSeatType(), tickets.getBusinessseat());
 		}
		if(null != tickets.getDsleeperdown() && !"0".equals(tickets.getDsleeperdown().getSeats())){
			maps.put(tickets.getDsleeperdown().getSeatType(), tickets.getDsleeperdown());
 		}
		if(null != tickets.getFirstseat() && !"0".equals(tickets.getFirstseat().getSeats())){
			maps.put(tickets.getFirstseat().getSeatType(), tickets.getFirstseat());
 		}
		if(null != tickets.getHardseat() && !"0".equals(tickets.getHardseat().getSeats())){
			maps.put(tickets.getHardseat().getSeatType(), tickets.getHardseat());
 		}
		if(null != tickets.getHardsleepermid() && !"0".equals(tickets.getHardsleepermid().getSeats())){
			maps.put(tickets.getHardsleepermid().getSeatType(), tickets.getHardsleepermid());
 		}
		if(null != tickets.getSecondseat() && !"0".equals(tickets.getSecondseat().getSeats())){
			maps.put(tickets.getSecondseat().getSeatType(), tickets.getSecondseat());
 		}
		if(null != tickets.getSoftseat() && !"0".equals(tickets.getSoftseat().getSeats())){
			maps.put(tickets.getSoftseat().getSeatType(), tickets.getSoftseat());
 		}
		if(null != tickets.getSoftsleeperdown() && !"0".equals(tickets.getSoftsleeperdown().getSeats())){
			maps.put(tickets.getSoftsleeperdown().getSeatType(), tickets.getSoftsleeperdown());
 		}
		if(null != tickets.getSpecialseat() && !"0".equals(tickets.getSpecialseat().getSeats())){
			maps.put(tickets.getSpecialseat().getSeatType(), tickets.getSpecialseat());
 		}
		
		// Noseat is checked last and is keyed by a fixed code rather than its own seat type, so it
		// overwrites any earlier entry stored under "12" or "10".
		if(null != tickets.getNoseat() && !"0".equals(tickets.getNoseat().getSeats())){
			Noseat noseat = tickets.getNoseat();
			// Example: a Noseat with seatType "1" and seats "3" is stored under "12"; with
			// seatType "3" or null it goes under "10", since "1".equals(null) is false.
			if("1".equals(noseat.getSeatType())){
				maps.put("12", tickets.getNoseat());
			}else{
				maps.put("10", tickets.getNoseat());
			}
 		}
		// The values are the seat objects themselves, not copies, so changing them changes the
		// Tickets of the train passed in; an empty map means no category passed the checks.
		return maps;
	}

	@Override
	public String toString() {
		// Concatenation turns null fields into "null", and each element of the nested lists prints
		// through its own toString.
		return "CLResult [queryKey=" + queryKey + ", fromStation="
				+ fromStation + ", fromStationCode=" + fromStationCode
				+ ", toStation=" + toStation + ", toStationCode="
				+ toStationCode + ", trainDate=" + trainDate + ", pageIndex="
				+ pageIndex + ", pageSize=" + pageSize + ", totalCount="
				+ totalCount + ", totalSize=" + totalSize + ", trains="
				+ trains + ", froms=" + froms + ", tos=" + tos
				+ ", canNotBookEndTime=" + canNotBookEndTime + ", FromInterval="
				+ FromInterval + ", ToInterval=" + ToInterval + "]";
	}
	
}
