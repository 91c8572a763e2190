/*
 * 供应商接口替身（stand-in，不是真实的供应商服务）的订单部分：下单、出票、取消、退票、改签、
 * 身份核验与12306账号核验。订单只存于内存，占座与退回经 SupplierStub 的余票。
 */
package com.velratro.traincl.stub;

import static com.velratro.traincl.stub.SupplierStub.answer;
import static com.velratro.traincl.stub.SupplierStub.map;

import com.velratro.traincl.stub.SupplierStub.Account;
import com.velratro.traincl.stub.SupplierStub.Refusal;
import com.velratro.traincl.stub.SupplierStub.Req;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class StubOrders {

	/** 乘客与其车票；状态 BOOKED 已占座，ISSUED 已出票，CHANGING 改签中，CHANGED 已改签，REFUNDED 已退票，CANCELLED 已取消 */
	static class Ticket {
		String passengerId, passengerName, idType, idNo, ticketType, seatType, seatClass, seatNo, ticketNo, status,
				trainNo, trainDate;
		Double price;
	}

	static class Order {
		String orderId, status;
		List<Ticket> passengers;
	}

	/** 待确认的改签单 */
	static class Change {
		String changeOrderNo;
		Order order;
		List<Ticket> olds, news;
	}

	private final SupplierStub stub;
	private final Map<String, Order> orders = Maps.newLinkedHashMap();
	private final Map<String, Order> byOutOrderNo = Maps.newHashMap();
	private final Map<String, Change> changes = Maps.newHashMap();
	private int changeCount, ticketCount;

	StubOrders(SupplierStub stub) {
		this.stub = stub;
	}

	Object handle(String method, Req req) {
		switch (method) {
		case "createOrder":
			return create(req);
		case "confirmOut":
			return confirmOut(order(req.orderId));
		case "cancelOrder":
			return cancel(order(req.orderId));
		case "applyTuipiao":
			return refund(order(req.orderId), req.passengerIds);
		case "checkGaiqian":
			issued(orders.values(), req.passengerIds);
			return answer("passengerIds", req.passengerIds);
		case "applyGaiqian":
			return applyChange(req);
		case "cancelGaiqian":
			return cancelChange(change(req.changeOrderNo));
		case "confirmGaiqian":
			return confirmChange(change(req.changeInfo));
		case "checkIdentity":
			return checkIdentity(req.passengers);
		case "check12306":
			return check12306(req);
		default:
			throw new Refusal("未知接口 " + method);
		}
	}

	private Map<String, Object> create(Req req) {
		Order order = req.outOrderNo == null ? null : byOutOrderNo.get(req.outOrderNo);
		if (order == null) {
			if (req.passengers == null || req.passengers.isEmpty()) {
				throw new Refusal("没有乘客");
			}
			Req query = stub.queries.get(req.queryKey);
			if (query == null) {
				throw new Refusal("查询标识无效，请重新查询");
			}
			if (!query.fromStation.equals(req.fromStation) || !query.toStation.equals(req.toStation)) {
				throw new Refusal("出发或到达车站与查询不符");
			}
			order = new Order();
			order.orderId = "T" + (10001 + orders.size());
			stub.take(req.trainNo, query.trainDate, req.fromStation, req.toStation, req.passengers,
					order.orderId + "-");
			order.passengers = req.passengers;
			setStatus(order.passengers, "BOOKED");
			order.status = "BOOKED";
			orders.put(order.orderId, order);
			if (req.outOrderNo != null) {
				byOutOrderNo.put(req.outOrderNo, order);
			}
		}
		return answer("orderId", order.orderId, "status", order.status, "passengers", order.passengers);
	}

	private Map<String, Object> confirmOut(Order order) {
		if ("CANCELLED".equals(order.status)) {
			throw new Refusal("订单 " + order.orderId + " 已取消");
		}
		for (Ticket p : order.passengers) {
			if ("BOOKED".equals(p.status)) {
				issue(p);
			}
		}
		order.status = "ISSUED";
		return answer("orderId", order.orderId, "status", order.status, "passengers", order.passengers);
	}

	private Map<String, Object> cancel(Order order) {
		if (!"BOOKED".equals(order.status)) {
			throw new Refusal("订单 " + order.orderId + " 已出票或已取消，不能取消");
		}
		for (Ticket p : order.passengers) {
			stub.giveBack(p);
		}
		setStatus(order.passengers, "CANCELLED");
		order.status = "CANCELLED";
		return answer("orderId", order.orderId, "status", order.status);
	}

	private Map<String, Object> refund(Order order, String passengerIds) {
		double amount = 0;
		for (Ticket p : issued(Collections.singleton(order), passengerIds)) {
			p.status = "REFUNDED";
			stub.giveBack(p);
			amount += p.price;
		}
		return answer("orderId", order.orderId, "passengerIds", passengerIds, "refundAmount", amount);
	}

	private Map<String, Object> applyChange(Req req) {
		Order order = order(req.orderId);
		List<Ticket> olds = issued(Collections.singleton(order), req.passengerIds);
		List<Ticket> news = Lists.newArrayList();
		double difference = 0;
		for (Ticket old : olds) {
			Ticket p = new Ticket();
			p.passengerName = old.passengerName;
			p.idType = old.idType;
			p.idNo = old.idNo;
			p.ticketType = old.ticketType;
			p.seatType = req.seatType;
			news.add(p);
			difference -= old.price;
		}
		Change change = new Change();
		change.changeOrderNo = "G" + (++changeCount);
		stub.take(req.trainNo, req.trainDate, req.fromStation, req.toStation, news, change.changeOrderNo + "-");
		for (Ticket p : news) {
			difference += p.price;
		}
		setStatus(news, "BOOKED");
		setStatus(olds, "CHANGING");
		change.order = order;
		change.olds = olds;
		change.news = news;
		changes.put(change.changeOrderNo, change);
		return answer("changeOrderNo", change.changeOrderNo, "orderId", order.orderId, "passengers", news,
				"priceDifference", difference);
	}

	private Map<String, Object> cancelChange(Change change) {
		for (Ticket p : change.news) {
			stub.giveBack(p);
		}
		setStatus(change.olds, "ISSUED");
		changes.remove(change.changeOrderNo);
		return answer("changeOrderNo", change.changeOrderNo, "status", "CANCELLED");
	}

	private Map<String, Object> confirmChange(Change change) {
		for (Ticket p : change.news) {
			issue(p);
		}
		for (Ticket p : change.olds) {
			stub.giveBack(p);
		}
		setStatus(change.olds, "CHANGED");
		change.order.passengers.addAll(change.news);
		changes.remove(change.changeOrderNo);
		return answer("changeOrderNo", change.changeOrderNo, "orderId", change.order.orderId, "passengers",
				change.news);
	}

	private Map<String, Object> checkIdentity(List<Ticket> passengers) {
		List<Object> results = Lists.newArrayList();
		for (Ticket p : passengers == null ? Collections.<Ticket>emptyList() : passengers) {
			String why = Strings.isNullOrEmpty(p.passengerName) ? "姓名为空"
					: Strings.isNullOrEmpty(p.idNo) ? "证件号码为空"
					: "1".equals(p.idType) && !residentId(p.idNo) ? "身份证号码校验不通过" : null;
			results.add(map("passengerName", p.passengerName, "idNo", p.idNo, "verified", why == null, "msg",
					why == null ? "核验通过" : why));
		}
		return answer("results", results);
	}

	/** 18位居民身份证号码：前17位数字，第18位为校验码（ISO 7064 MOD 11-2） */
	static boolean residentId(String idNo) {
		if (!idNo.matches("\\d{17}[\\dX]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idNo.charAt(i) - '0') * ((1 << (17 - i)) % 11);
		}
		return "10X98765432".charAt(sum % 11) == idNo.charAt(17);
	}

	private Map<String, Object> check12306(Req req) {
		for (Account account : stub.data.accounts) {
			if (account.userName.equals(req.userName)) {
				if (!account.password.equals(req.password)) {
					throw new Refusal("12306账号 " + req.userName + " 密码错误");
				}
				return answer("userName", req.userName);
			}
		}
		throw new Refusal("12306账号 " + req.userName + " 不存在");
	}

	/** 所给乘客编号的车票，须在这些订单中且已出票（未退票、未改签） */
	private List<Ticket> issued(Collection<Order> in, String passengerIds) {
		List<Ticket> found = Lists.newArrayList();
		for (String id : Splitter.on(',').trimResults().omitEmptyStrings().split(Strings.nullToEmpty(passengerIds))) {
			Ticket ticket = null;
			for (Order order : in) {
				for (Ticket p : order.passengers) {
					if (p.passengerId.equals(id)) {
						ticket = p;
					}
				}
			}
			if (ticket == null) {
				throw new Refusal("乘客 " + id + " 不在订单中");
			}
			if (!"ISSUED".equals(ticket.status)) {
				throw new Refusal("乘客 " + id + " 的车票未出票，或已退票、改签");
			}
			found.add(ticket);
		}
		if (found.isEmpty()) {
			throw new Refusal("没有乘客");
		}
		return found;
	}

	private void issue(Ticket p) {
		p.ticketNo = String.format("E%08d", ++ticketCount);
		p.status = "ISSUED";
	}

	private static void setStatus(List<Ticket> tickets, String status) {
		for (Ticket p : tickets) {
			p.status = status;
		}
	}

	private Order order(String orderId) {
		Order order = orders.get(orderId);
		if (order == null) {
			throw new Refusal("未知订单 " + orderId);
		}
		return order;
	}

	private Change change(String changeOrderNo) {
		Change change = changes.get(changeOrderNo);
		if (change == null) {
			throw new Refusal("没有待确认的改签单 " + changeOrderNo);
		}
		return change;
	}
}
