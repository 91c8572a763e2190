/*
 * Runs the order service against a SupplierStub that is started once for the class, with the order
 * and query services reaching it over HTTP. Orders are built from a real query, so the query key,
 * train and seat type come from its answer. The expected seat counts follow from G1 starting each
 * date with 120 second-class seats. Stub state is shared by every test, so orders, change orders
 * and ticket numbers carry over from one test to the next. Refusals come back as answers with code
 * "1" rather than as exceptions.
 */
package com.velratro.traincl.api.ws.impl;

import com.velratro.traincl.api.dto.entity.CLResult;
import com.velratro.traincl.api.dto.entity.trainsDTO;
import com.velratro.traincl.api.dto.entity.request.CLOrderRequest;
import com.velratro.traincl.api.dto.entity.request.CreateResult;
import com.velratro.traincl.api.dto.entity.request.Gaiqian;
import com.velratro.traincl.api.dto.entity.request.Passengers;
import com.velratro.traincl.api.ws.CLTrainOrderService;
import com.velratro.traincl.api.ws.CLTrainQueryService;
import com.velratro.traincl.stub.SupplierStub;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * 各测试用不同的乘车日期，互不占用余票
 */
public class CLTrainOrderServiceImplTest {

	private static SupplierStub stub;
	private static CLTrainQueryService query;
	private static CLTrainOrderService service;

	@BeforeClass
	public static void startSupplier() throws Exception {
		// Port 0 lets the stub pick a port, which is read back through port(); the URL property is
		// set before the services are constructed.
		stub = SupplierStub.start(0);
		System.setProperty(SupplierClient.URL_KEY, "http://localhost:" + stub.port());
		query = new CLTrainQueryServiceImpl();
		service = new CLTrainOrderServiceImpl();
	}

	@AfterClass
	public static void stopSupplier() {
		stub.stop();
	}

	/** 北京南至上海虹桥的订单，车次与座席经 getChooseTrainNo、getCanBuySeat 选出 */
	private static CLOrderRequest order(String date, String trainNo, String seatType, int passengers)
			throws Exception {
		CLResult result = query.query("VNP", "AOH", date);
		trainsDTO train = result.getChooseTrainNo(result.getTrains(), trainNo);
		CLOrderRequest order = new CLOrderRequest();
		order.setQueryKey(result.getQueryKey());
		// The train number comes from the argument, not from the train that was found, so an
		// unknown number still reaches the supplier.
		order.setTrainNo(trainNo);
		order.setFromStation("VNP");
		order.setToStation("AOH");
		List<Passengers> list = Lists.newArrayList();
		for (int i = 0; i < passengers; i++) {
			Passengers p = new Passengers();
			p.setPassengerName("乘客" + i);
			p.setIdType("1");
			p.setIdNo("11010519491231002X");
			// A seat type the train does not offer is sent as null rather than failing here.
			p.setSeatType(result.getCanBuySeat(train).containsKey(seatType) ? seatType : null);
			list.add(p);
		}
		order.setPassengers(list);
		return order;
	}

	/** 已出票的订单 */
	private static CreateResult issued(String date, int passengers) throws Exception {
		CreateResult created = service.CreateOrder(order(date, "G1", "O", passengers));
		service.confirmOut(created.getOrderId());
		return created;
	}

	private static String left(String date, String trainNo) throws Exception {
		CLResult result = query.query("VNP", "AOH", date);
		// Returns the train's remaining second-class seats as the supplier's string; G1 starts at
		// "120".
		return result.getChooseTrainNo(result.getTrains(), trainNo).getTickets().getSecondseat().getSeats();
	}

	private static JsonObject json(String answer) {
		return JsonParser.parseString(answer).getAsJsonObject();
	}

	private static String code(String answer) {
		return json(answer).get("code").getAsString();
	}

	@Test
	public void createOrderTakesTicketsOnce() throws Exception {
		CLOrderRequest order = order("20270101", "G1", "O", 2);
		order.setOutOrderNo("OUT-1");
		CreateResult created = service.CreateOrder(order);
		assertEquals("0", created.getCode());
		assertEquals(2, created.getPassengers().size());
		Passengers first = created.getPassengers().get(0);
		assertEquals(created.getOrderId() + "-1", first.getPassengerId());
		assertEquals("01车001号", first.getSeatNo());
		assertEquals(593.0, first.getPrice(), 0.001);
		// This is 120 less the two passengers just booked.
		assertEquals("118", left("20270101", "G1"));
		// Sending the same outside order number again returns the first order and takes no more
		// seats.
		assertEquals(created.getOrderId(), service.CreateOrder(order).getOrderId());
		assertEquals("118", left("20270101", "G1"));
	}

	@Test
	public void createOrderFailures() throws Exception {
		CLOrderRequest none = order("20270102", "G1", "O", 0);
		assertTrue(service.CreateOrder(none).getMsg().contains("没有乘客"));
		CLOrderRequest unknown = order("20270102", "G1", "O", 1);
		unknown.setTrainNo("G999");
		assertEquals("1", service.CreateOrder(unknown).getCode());
		// On this date G13 has at least two but fewer than three seats of type "9" left. Three
		// passengers are refused for lack of tickets, and the same request books once one
		// passenger is removed.
		CLOrderRequest tooMany = order("20270102", "G13", "9", 3);
		assertTrue(service.CreateOrder(tooMany).getMsg().contains("余票不足"));
		tooMany.getPassengers().remove(0);
		assertEquals("0", service.CreateOrder(tooMany).getCode());
		CLOrderRequest noseat = order("20270102", "G13", "10", 1);
		// Booking seat type "10" gives the seat number 无座 in place of a car and seat.
		assertEquals("无座", service.CreateOrder(noseat).getPassengers().get(0).getSeatNo());
	}

	@Test
	public void confirmOutIssuesTickets() throws Exception {
		CreateResult created = service.CreateOrder(order("20270103", "G1", "O", 1));
		JsonObject out = json(service.confirmOut(created.getOrderId()));
		assertEquals("ISSUED", out.get("status").getAsString());
		assertNotNull(out.getAsJsonArray("passengers").get(0).getAsJsonObject().get("ticketNo"));
		// T0 was never handed out as an order id, so issuing it is refused.
		assertEquals("1", code(service.confirmOut("T0")));
	}

	@Test
	public void cancelOrderGivesTicketsBack() throws Exception {
		CreateResult created = service.CreateOrder(order("20270104", "G1", "O", 2));
		// Booking two passengers takes 120 down to 118, and cancelling returns both seats.
		assertEquals("118", left("20270104", "G1"));
		assertEquals("0", code(service.cancelOrder(created.getOrderId())));
		assertEquals("120", left("20270104", "G1"));
		// A cancelled order can no longer be issued, and an issued order can no longer be
		// cancelled.
		assertEquals("1", code(service.confirmOut(created.getOrderId())));
		assertEquals("1", code(service.cancelOrder(issued("20270104", 1).getOrderId())));
	}

	@Test
	public void applyTuipiaoRefundsIssuedPassengers() throws Exception {
		CreateResult created = issued("20270105", 2);
		String passengerId = created.getPassengers().get(0).getPassengerId();
		JsonObject refund = json(service.applyTuipiao(created.getOrderId(), passengerId));
		// Refunding one of two issued passengers returns that ticket's 593.0 and one seat: 120 - 2
		// + 1 = 119.
		assertEquals(593.0, refund.get("refundAmount").getAsDouble(), 0.001);
		assertEquals("119", left("20270105", "G1"));
		// Each of these is refused: the same passenger again, an id not in the order, and a ticket
		// that is booked but not yet issued.
		assertTrue(json(service.applyTuipiao(created.getOrderId(), passengerId)).get("msg").getAsString()
				.contains("已退票"));
		assertTrue(json(service.applyTuipiao(created.getOrderId(), "T0-1")).get("msg").getAsString()
				.contains("不在订单中"));
		CreateResult booked = service.CreateOrder(order("20270105", "G1", "O", 1));
		assertEquals("1", code(service.applyTuipiao(booked.getOrderId(), booked.getPassengers().get(0)
				.getPassengerId())));
	}

	@Test
	public void checkGaiqianOnlyForIssuedTickets() throws Exception {
		CreateResult created = issued("20270106", 2);
		String ids = created.getPassengers().get(0).getPassengerId() + ","
				+ created.getPassengers().get(1).getPassengerId();
		assertEquals("0", code(service.checkGaiqian("zhangsan", "1", ids)));
		service.applyTuipiao(created.getOrderId(), created.getPassengers().get(1).getPassengerId());
		// Once one of the two tickets is refunded, the whole check fails, not just that passenger.
		assertEquals("1", code(service.checkGaiqian("zhangsan", "1", ids)));
	}

	/**
	 * Builds a change request that moves the order's first passenger to G1 seat type "M", first
	 * class, on the given date.
	 */
	private static Gaiqian firstClass(CreateResult created, String date) {
		Gaiqian change = new Gaiqian();
		change.setOrderId(created.getOrderId());
		change.setPassengerIds(created.getPassengers().get(0).getPassengerId());
		change.setTrainNo("G1");
		change.setTrainDate(date);
		change.setFromStation("VNP");
		change.setToStation("AOH");
		change.setSeatType("M");
		return change;
	}

	@Test
	public void applyGaiqianHoldsNewSeats() throws Exception {
		CreateResult created = issued("20270107", 1);
		JsonObject change = json(service.applyGaiqian(firstClass(created, "20270108")));
		assertEquals("0", change.get("code").getAsString());
		// priceDifference is the new fare less the old, so first class costs 593.0 + 395.5 =
		// 988.5.
		assertEquals(395.5, change.get("priceDifference").getAsDouble(), 0.001);
		JsonObject seat = change.getAsJsonArray("passengers").get(0).getAsJsonObject();
		assertEquals("firstseat", seat.get("seatClass").getAsString());
		// A second request for the same passenger is refused, because the pending change leaves
		// the old ticket no longer issued.
		assertEquals("1", code(service.applyGaiqian(firstClass(created, "20270108"))));
	}

	@Test
	public void cancelGaiqianGivesHeldSeatsBack() throws Exception {
		CreateResult created = issued("20270109", 1);
		Gaiqian change = firstClass(created, "20270109");
		change.setSeatType("O");
		String changeOrderNo = json(service.applyGaiqian(change)).get("changeOrderNo").getAsString();
		// On the same date both the issued seat and the held new seat count: 120 - 1 - 1 = 118.
		assertEquals("118", left("20270109", "G1"));
		assertEquals("0", code(service.cancelGaiqian(changeOrderNo)));
		assertEquals("119", left("20270109", "G1"));
		// Cancelling frees the held seat and makes the old ticket changeable again; a second
		// cancel then finds no pending change.
		assertEquals("0", code(service.checkGaiqian("zhangsan", "1", change.getPassengerIds())));
		assertEquals("1", code(service.cancelGaiqian(changeOrderNo)));
	}

	@Test
	public void confirmGaiqianIssuesNewAndReturnsOldTickets() throws Exception {
		CreateResult created = issued("20270110", 1);
		Gaiqian change = firstClass(created, "20270110");
		String changeOrderNo = json(service.applyGaiqian(change)).get("changeOrderNo").getAsString();
		JsonObject confirmed = json(service.confirmGaiqian(changeOrderNo));
		JsonObject ticket = confirmed.getAsJsonArray("passengers").get(0).getAsJsonObject();
		assertEquals("ISSUED", ticket.get("status").getAsString());
		// The new ticket is first class, so giving back the old second-class seat brings the count
		// back to 120.
		assertEquals("120", left("20270110", "G1"));
		// Only the new ticket can be changed further, and a change cannot be confirmed twice.
		assertEquals("1", code(service.checkGaiqian("zhangsan", "1", change.getPassengerIds())));
		assertEquals("0", code(service.checkGaiqian("zhangsan", "1", ticket.get("passengerId").getAsString())));
		assertEquals("1", code(service.confirmGaiqian(changeOrderNo)));
	}

	@Test
	public void checkIdentityChecksEachPassenger() throws Exception {
		List<Map<String, String>> passengers = Lists.newArrayList();
		passengers.add(ImmutableMap.of("passengerName", "张三", "idType", "1", "idNo", "11010519491231002X"));
		passengers.add(ImmutableMap.of("passengerName", "李四", "idType", "1", "idNo", "110105194912310021"));
		passengers.add(ImmutableMap.of("passengerName", "王五", "idType", "B", "idNo", "E12345678"));
		passengers.add(ImmutableMap.of("idType", "1", "idNo", "11010519491231002X"));
		// The answer holds one result per passenger, in request order.
		JsonArray results = json(service.checkIdentity(passengers)).getAsJsonArray("results");
		assertEquals(4, results.size());
		assertTrue(results.get(0).getAsJsonObject().get("verified").getAsBoolean());
		// The second id differs from the first only in its last character and fails. The third,
		// with id type "B", is verified. The fourth has no name and is refused as 姓名为空.
		assertFalse(results.get(1).getAsJsonObject().get("verified").getAsBoolean());
		assertTrue(results.get(2).getAsJsonObject().get("verified").getAsBoolean());
		assertEquals("姓名为空", results.get(3).getAsJsonObject().get("msg").getAsString());
	}

	@Test
	public void check12306Account() throws Exception {
		// An account with its correct password passes; a wrong password and an unknown user name
		// are refused with different messages.
		assertEquals("0", code(service.check12306("zhangsan", "zs123456", "1")));
		assertTrue(json(service.check12306("zhangsan", "wrong", "1")).get("msg").getAsString().contains("密码错误"));
		assertTrue(json(service.check12306("lisi", "zs123456", "1")).get("msg").getAsString().contains("不存在"));
	}
}
