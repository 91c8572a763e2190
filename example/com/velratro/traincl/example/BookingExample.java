/*
 * Runs one booking end to end against the supplier. It queries tomorrow's trains from VNP to AOH,
 * picks G1 and a seat type that can still be bought, and creates an order for one passenger. Only
 * when creation answers code "0" does it issue the tickets. The query result feeds the order: its
 * query key, the chosen train's number and the station codes it reports are copied into the
 * request.
 */
package com.velratro.traincl.example;

import com.velratro.traincl.api.dto.entity.CLResult;
import com.velratro.traincl.api.dto.entity.trainsDTO;
import com.velratro.traincl.api.dto.entity.request.CLOrderRequest;
import com.velratro.traincl.api.dto.entity.request.ContactInfo;
import com.velratro.traincl.api.dto.entity.request.CreateResult;
import com.velratro.traincl.api.dto.entity.request.Passengers;
import com.velratro.traincl.api.ws.CLTrainOrderService;
import com.velratro.traincl.api.ws.CLTrainQueryService;
import com.velratro.traincl.api.ws.impl.CLTrainOrderServiceImpl;
import com.velratro.traincl.api.ws.impl.CLTrainQueryServiceImpl;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * 示例：查询明天北京南至上海虹桥的车次，选G1的二等座，为一位乘客下单并出票
 */
public class BookingExample {

	public static void main(String[] args) throws Exception {
		CLTrainQueryService query = new CLTrainQueryServiceImpl();
		CLTrainOrderService orders = new CLTrainOrderServiceImpl();

		// BASIC_ISO_DATE gives yyyyMMdd with no separators, the same form the tests pass as a
		// train date.
		String date = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		CLResult result = query.query("VNP", "AOH", date);
		System.out.println("查询: " + result.getCode() + " " + result.getMsg() + "，车次数 " + result.getTotalCount());
		trainsDTO train = result.getChooseTrainNo(result.getTrains(), "G1");
		Map<String, Object> seats = result.getCanBuySeat(train);
		System.out.println("G1 可购座席: " + seats);
		// getCanBuySeat leaves out seat types with "0" seats left, so an empty map means nothing
		// on G1 can be bought and the run stops.
		if (seats.isEmpty()) {
			return;
		}

		Passengers passenger = new Passengers();
		passenger.setPassengerName("张三");
		passenger.setIdType("1");
		passenger.setIdNo("11010519491231002X");
		passenger.setTicketType("1");
		// Takes seat type "O" when it is on offer, and otherwise whichever key the map yields
		// first.
		passenger.setSeatType(seats.containsKey("O") ? "O" : seats.keySet().iterator().next());
		ContactInfo contact = new ContactInfo();
		contact.setName("张三");
		contact.setMobile("13800000000");

		CLOrderRequest order = new CLOrderRequest();
		order.setQueryKey(result.getQueryKey());
		// The millisecond time gives each run a new outside order number; against the test
		// supplier, sending a number again returns the earlier order instead of booking again.
		order.setOutOrderNo("EXAMPLE-" + System.currentTimeMillis());
		order.setTrainNo(train.getTrainNo());
		order.setFromStation(result.getFromStationCode());
		order.setToStation(result.getToStationCode());
		order.setContactInfo(contact);
		order.setPassengers(Lists.newArrayList(passenger));
		CreateResult created = orders.CreateOrder(order);
		System.out.println("下单: " + created);
		if (!"0".equals(created.getCode())) {
			return;
		}
		System.out.println("出票: " + orders.confirmOut(created.getOrderId()));
	}
}
