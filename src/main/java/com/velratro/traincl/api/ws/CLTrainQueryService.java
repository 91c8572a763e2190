package com.velratro.traincl.api.ws;

import com.velratro.traincl.api.dto.entity.CLResult;
import com.velratro.traincl.api.dto.entity.station.StopStation;

import java.util.Map;

/**
 * 基础信息接口
 *
 */
public interface CLTrainQueryService {
	/***
	 * 车次查询
	 */
	public CLResult query(String from, String to, String departDate)
			throws Exception;
	/**
	 * 经停站查询
	 */
	public StopStation trainStopStation(String fromCode, String toCode, String trainNo, String trainDate) throws Exception;
	
	/**
	 * 获取选择信息
	 */
	public Map<String, String> getChooseInfo(String trainNo) throws  Exception;
	
	/**
	 * 车站分页列表
	 */
	public Map<String, Object> trainStationPageList(int pageNum,
			int pageSize)throws  Exception; 
	/**
	 * 车站列表
	 */
	public String trainStationList()throws  Exception; 
}
