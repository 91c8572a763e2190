/*
 * Wraps the supplier's station, train and seat queries as POSTs through its own SupplierClient.
 * query also reshapes the answer. It fills each train's seat list from its ticket fields and
 * derives the distinct departure and arrival stations and the train count, so callers read these
 * from CLResult rather than from the supplier.
 */
package com.velratro.traincl.api.ws.impl;

import static com.velratro.traincl.api.ws.impl.SupplierClient.GSON;
import static com.velratro.traincl.api.ws.impl.SupplierClient.params;

import com.velratro.traincl.api.dto.entity.CLResult;
import com.velratro.traincl.api.dto.entity.Tickets;
import com.velratro.traincl.api.dto.entity.trainsDTO;
import com.velratro.traincl.api.dto.entity.seat.Location;
import com.velratro.traincl.api.dto.entity.seat.seatDTO;
import com.velratro.traincl.api.dto.entity.station.StopStation;
import com.velratro.traincl.api.ws.CLTrainQueryService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 基础信息接口实现，经HTTP调用供应商
 */
public class CLTrainQueryServiceImpl implements CLTrainQueryService {

	private final SupplierClient client = new SupplierClient();

	@Override
	public CLResult query(String from, String to, String departDate) throws Exception {
		CLResult result = client.post("query",
				params("fromStation", from, "toStation", to, "trainDate", departDate), CLResult.class);
		Map<String, Location> froms = Maps.newLinkedHashMap();
		Map<String, Location> tos = Maps.newLinkedHashMap();
		// A null train list would throw here; in the tests a refused query still comes back with
		// an empty list and a count of 0.
		for (trainsDTO train : result.getTrains()) {
			Tickets t = train.getTickets();
			// Seat entries join the seat list in this fixed order, not the supplier's. A train
			// offering business, first and second class therefore lists businessseat first.
			for (Object seat : Arrays.asList(t.hardseat, t.hardsleepermid, t.noseat, t.softsleeperdown,
					t.advancedsoftsleeper, t.businessseat, t.dsleeperdown, t.firstseat, t.otherseat, t.secondseat,
					t.softseat, t.specialseat)) {
				if (seat != null) {
					// The round trip through a JSON tree copies into a new seatDTO the fields that
					// the seat class shares with it by name; the seat class name then comes from
					// the original object.
					seatDTO dto = GSON.fromJson(GSON.toJsonTree(seat), seatDTO.class);
					dto.setSeatClass(train.getSeatClass(seat));
					train.getSeatlist().add(dto);
				}
			}
			// Keying by station code keeps one Location per station, in first-seen order; three
			// trains that all leave VNP give a single departure entry.
			froms.put(train.getFromStationCode(), new Location(train.getFromStation(), train.getFromStationCode()));
			tos.put(train.getToStationCode(), new Location(train.getToStation(), train.getToStationCode()));
		}
		result.setFroms(Lists.newArrayList(froms.values()));
		result.setTos(Lists.newArrayList(tos.values()));
		result.setTotalCount(result.getTrains().size());
		return result;
	}

	@Override
	public StopStation trainStopStation(String fromCode, String toCode, String trainNo, String trainDate)
			throws Exception {
		return client.post("stopStation",
				params("fromStation", fromCode, "toStation", toCode, "trainNo", trainNo, "trainDate", trainDate),
				StopStation.class);
	}

	/** 可选座的座席及其座位字母，如 secondseat=ABCDF；车次不可选座时为空 */
	@Override
	@SuppressWarnings("unchecked")
	public Map<String, String> getChooseInfo(String trainNo) throws Exception {
		Map<String, Object> answer = client.post("chooseInfo", params("trainNo", trainNo), Map.class);
		Map<String, String> info = (Map<String, String>) answer.get("chooseInfo");
		// A missing chooseInfo entry gives an empty map, so callers never get null.
		return info == null ? Maps.<String, String>newHashMap() : info;
	}

	/** 含 total、pageNum、pageSize 与本页车站 list */
	@Override
	@SuppressWarnings("unchecked")
	public Map<String, Object> trainStationPageList(int pageNum, int pageSize) throws Exception {
		return client.post("stationPage", params("pageNum", pageNum, "pageSize", pageSize), Map.class);
	}

	@Override
	public String trainStationList() throws Exception {
		return client.post("stationList", params());
	}
}
