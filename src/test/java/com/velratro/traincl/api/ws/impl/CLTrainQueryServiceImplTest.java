/*
 * Checks the query service against a SupplierStub started on a free port for the whole class.
 * SupplierClient is pointed at the stub through a system property before the service is built. The
 * cases cover the reshaped query answer, refused queries, stop lists, seat choosing and both
 * station listings.
 */
package com.velratro.traincl.api.ws.impl;

import com.velratro.traincl.api.dto.entity.CLResult;
import com.velratro.traincl.api.dto.entity.trainsDTO;
import com.velratro.traincl.api.dto.entity.station.StopStation;
import com.velratro.traincl.api.ws.CLTrainQueryService;
import com.velratro.traincl.stub.SupplierStub;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CLTrainQueryServiceImplTest {

	private static SupplierStub stub;
	private static CLTrainQueryService service;

	@BeforeClass
	public static void startSupplier() throws Exception {
		stub = SupplierStub.start(0);
		System.setProperty(SupplierClient.URL_KEY, "http://localhost:" + stub.port());
		service = new CLTrainQueryServiceImpl();
	}

	@AfterClass
	public static void stopSupplier() {
		stub.stop();
	}

	@Test
	public void queryGivesTheTrainsBetweenTwoStations() throws Exception {
		CLResult result = service.query("VNP", "AOH", "20261220");
		assertEquals("0", result.getCode());
		assertNotNull(result.getQueryKey());
		// Three trains run from VNP to AOH in the stub's data; the first departure and arrival
		// entries come from the station lists that query() derives.
		assertEquals(Integer.valueOf(3), result.getTotalCount());
		assertEquals("北京南", result.getFroms().get(0).getName());
		assertEquals("AOH", result.getTos().get(0).getCode());
		trainsDTO g1 = result.getChooseTrainNo(result.getTrains(), "G1");
		assertEquals("09:00", g1.getFromTime());
		assertEquals("13:18", g1.getToTime());
		// runTime is in minutes: 09:00 to 13:18 is 4 h 18 min, which is 258.
		assertEquals("258", g1.getRunTime());
		assertEquals("O", g1.getTickets().getSecondseat().getSeatType());
		assertEquals(593.0, g1.getTickets().getSecondseat().getPrice(), 0.001);
		assertEquals("120", g1.getTickets().getSecondseat().getSeats());
		assertEquals(3, g1.getSeatlist().size());
		// G1 offers three seat classes, listed in query()'s fixed field order, so businessseat
		// comes before first and second class.
		assertEquals("businessseat", g1.getSeatlist().get(0).getSeatClass());
		assertEquals("645", result.getChooseTrainNo(result.getTrains(), "D5").getRunTime());
	}

	@Test
	public void queryFailures() throws Exception {
		CLResult unknown = service.query("XXX", "AOH", "20261220");
		assertEquals("1", unknown.getCode());
		assertTrue(unknown.getMsg().contains("XXX"));
		CLResult backwards = service.query("AOH", "VNP", "20261220");
		assertEquals("1", backwards.getCode());
		// A count of 0 means the refused answer still carried an empty train list; a null list
		// would have made query() throw.
		assertEquals(Integer.valueOf(0), backwards.getTotalCount());
	}

	@Test
	public void stopStationsInOrder() throws Exception {
		StopStation g1 = service.trainStopStation("VNP", "AOH", "G1", "20261220");
		assertEquals("0", g1.getCode());
		List<StopStation.Stop> stops = g1.getStops();
		assertEquals(4, stops.size());
		// The first stop is the origin and has no arrival time.
		assertNull(stops.get(0).getArriveTime());
		assertEquals("济南西", stops.get(1).getStationName());
		assertEquals(Integer.valueOf(2), stops.get(1).getStopoverTime());
		assertEquals("1", service.trainStopStation("VNP", "AOH", "G999", "20261220").getCode());
	}

	@Test
	public void chooseInfoOnlyForHighSpeedSeats() throws Exception {
		Map<String, String> g13 = service.getChooseInfo("G13");
		// G13 allows choosing seats in two seat classes; a train with none gives an empty map
		// rather than null.
		assertEquals(2, g13.size());
		assertEquals("ABCDF", g13.get("secondseat"));
		assertTrue(service.getChooseInfo("T109").isEmpty());
	}

	@Test
	public void stationPage() throws Exception {
		Map<String, Object> page = service.trainStationPageList(3, 5);
		// Whole numbers in the parsed map come back as Long, not Double. Page 3 of size 5 over 12
		// stations holds stations 11 and 12, hence the two entries.
		assertEquals(12L, page.get("total"));
		assertEquals(3L, page.get("pageNum"));
		List<?> list = (List<?>) page.get("list");
		assertEquals(2, list.size());
		assertEquals("SHH", ((Map<?, ?>) list.get(1)).get("code"));
	}

	@Test
	public void stationList() throws Exception {
		// trainStationList returns the raw JSON text, which is parsed here.
		JsonObject list = JsonParser.parseString(service.trainStationList()).getAsJsonObject();
		assertEquals("0", list.get("code").getAsString());
		JsonObject first = list.getAsJsonArray("stations").get(0).getAsJsonObject();
		assertEquals("VNP", first.get("code").getAsString());
		assertEquals("beijingnan", first.get("pinyin").getAsString());
	}
}
