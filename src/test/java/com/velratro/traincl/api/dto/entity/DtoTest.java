/*
 * Checks the logic the entity classes carry themselves, with no supplier involved: finding a train
 * by number, listing buyable seats, naming seat objects, and how an order request prints and what
 * it holds by default.
 */
package com.velratro.traincl.api.dto.entity;

import com.velratro.traincl.api.dto.entity.request.CLOrderRequest;
import com.velratro.traincl.api.dto.entity.seat.Firstseat;
import com.velratro.traincl.api.dto.entity.seat.Noseat;
import com.velratro.traincl.api.dto.entity.seat.Secondseat;
import com.google.common.collect.Lists;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * 首次提交中DTO自带的逻辑
 */
public class DtoTest {

	/**
	 * Builds a train with 12 second-class seats, first class sold out ("0") and 3 Noseat places;
	 * only the Noseat seat type varies between calls.
	 */
	private static trainsDTO train(String trainNo, String noseatType) {
		Tickets tickets = new Tickets();
		tickets.secondseat = new Secondseat();
		tickets.secondseat.seatType = "O";
		tickets.secondseat.seats = "12";
		tickets.firstseat = new Firstseat();
		tickets.firstseat.seatType = "M";
		tickets.firstseat.seats = "0";
		tickets.noseat = new Noseat();
		tickets.noseat.seatType = noseatType;
		tickets.noseat.seats = "3";
		trainsDTO train = new trainsDTO();
		train.setTrainNo(trainNo);
		train.setTickets(tickets);
		return train;
	}

	@Test
	public void chooseTrainNoFindsTheTrainOrNull() {
		trainsDTO g1 = train("G1", "O");
		CLResult result = new CLResult();
		// assertSame checks that the list's own instance comes back, not an equal copy.
		assertSame(g1, result.getChooseTrainNo(Lists.newArrayList(train("G7", "O"), g1), "G1"));
		assertNull(result.getChooseTrainNo(Lists.newArrayList(g1), "K101"));
	}

	@Test
	public void canBuySeatLeavesOutSoldOutAndKeysNoseatBySeatType() {
		Map<String, Object> seats = new CLResult().getCanBuySeat(train("G1", "O"));
		// There are two entries: second class under "O" and the Noseat entry, while the sold-out
		// first class "M" is left out. The Noseat key depends on its seat type: "O" gives "10" and
		// "1" gives "12", so it never clashes with second class's "O".
		assertEquals(2, seats.size());
		assertTrue(seats.containsKey("O"));
		assertFalse(seats.containsKey("M"));
		assertTrue(seats.get("10") instanceof Noseat);
		assertTrue(new CLResult().getCanBuySeat(train("K1", "1")).get("12") instanceof Noseat);
	}

	@Test
	public void seatClassNamesTheSeatObject() {
		trainsDTO train = new trainsDTO();
		assertEquals("secondseat", train.getSeatClass(new Secondseat()));
		// Besides naming seat objects, getSeatClass gives "1" for null and "2" for a plain string.
		assertEquals("1", train.getSeatClass(null));
		assertEquals("2", train.getSeatClass("O"));
	}

	@Test
	public void orderRequestHidesThePassword() {
		CLOrderRequest order = new CLOrderRequest();
		order.setAccountNo("zhangsan");
		order.setAccountPwd("secret");
		assertTrue(order.toString().contains("accountNo=zhangsan"));
		assertFalse(order.toString().contains("secret"));
	}

	@Test
	public void orderRequestFlagsNotSetReadAsNull() {
		CLOrderRequest order = new CLOrderRequest();
		assertNull(order.getIsPost());
		assertNull(order.getIsOnLine());
		assertNull(order.getNoticeType());
	}
}
