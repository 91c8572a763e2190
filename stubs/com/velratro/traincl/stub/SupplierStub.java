/*
 * 供应商接口的替身（stand-in），不是真实的供应商服务，仅供测试与示例在本机使用。
 * 以JDK自带的 com.sun.net.httpserver 提供 traincl 所调用的JSON接口：POST /{接口名}，
 * 应答的 code 为 "0" 表示成功，否则为 "1"，由 msg 说明原因。
 * 车站、车次、座席与12306账号来自 supplier-data.json；余票、查询标识与订单只存于内存。
 * 启动：mvn test-compile exec:java@stub（默认端口 8086，可用 -Dexec.args=端口 指定）
 */
package com.velratro.traincl.stub;

import com.velratro.traincl.stub.StubOrders.Ticket;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class SupplierStub {

	static final Gson GSON = new Gson();

	/** 高铁动车可选座的座席及座位字母 */
	static final Map<String, String> SEAT_LETTERS = ImmutableMap.of("businessseat", "ACF", "firstseat", "ACDF",
			"secondseat", "ABCDF");

	/** 拒绝请求，以失败代码与信息应答 */
	static class Refusal extends RuntimeException {
		private static final long serialVersionUID = 1L;

		Refusal(String msg) {
			super(msg);
		}
	}

	static class Data {
		List<Station> stations;
		List<Train> trains;
		List<Account> accounts;
	}

	static class Station {
		String name, code, pinyin;
	}

	static class Account {
		String userName, password;
	}

	static class Stop {
		String code, arrive, depart;
		int km;
	}

	static class Seat {
		String name, type;
		double rate;
		int count;
	}

	static class Train {
		String trainNo, trainClass;
		List<Stop> stops;
		Map<String, Seat> seats;

		int index(String code) {
			for (int i = 0; i < stops.size(); i++) {
				if (stops.get(i).code.equals(code)) {
					return i;
				}
			}
			return -1;
		}

		/** 第i站出发至第j站到达的分钟数 */
		int minutes(int i, int j) {
			int total = 0;
			String last = stops.get(i).depart;
			for (int k = i + 1; k <= j; k++) {
				total += between(last, stops.get(k).arrive);
				last = stops.get(k).depart;
				if (k < j) {
					total += between(stops.get(k).arrive, last);
				}
			}
			return total;
		}
	}

	/** 各接口的请求参数 */
	static class Req {
		String fromStation, toStation, trainDate, trainNo, queryKey, outOrderNo, orderId, passengerIds,
				changeOrderNo, changeInfo, userName, password, seatType;
		int pageNum, pageSize;
		List<Ticket> passengers;
	}

	final Data data;
	/** 车次|日期|座席 -> {余票, 已排座位数} */
	private final Map<String, int[]> pools = Maps.newHashMap();
	final Map<String, Req> queries = Maps.newHashMap();
	private final StubOrders orders = new StubOrders(this);
	private final HttpServer server;

	public static void main(String[] args) throws IOException {
		SupplierStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
		System.out.println("供应商替身已启动: http://localhost:" + stub.port());
	}

	/** 在本机指定端口启动，0为任一空闲端口 */
	public static SupplierStub start(int port) throws IOException {
		return new SupplierStub(port);
	}

	private SupplierStub(int port) throws IOException {
		try (Reader in = new InputStreamReader(SupplierStub.class.getResourceAsStream("/supplier-data.json"),
				StandardCharsets.UTF_8)) {
			data = GSON.fromJson(in, Data.class);
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			Object answer;
			try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
				answer = handle(exchange.getRequestURI().getPath().substring(1), GSON.fromJson(in, Req.class));
			} catch (Refusal e) {
				answer = map("code", "1", "msg", e.getMessage());
			}
			byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private Object handle(String method, Req req) {
		switch (method) {
		case "query":
			return query(req);
		case "stopStation":
			return stopStation(train(req.trainNo));
		case "chooseInfo":
			Map<String, String> info = Maps.newLinkedHashMap();
			for (String seatClass : train(req.trainNo).seats.keySet()) {
				if (SEAT_LETTERS.containsKey(seatClass)) {
					info.put(seatClass, SEAT_LETTERS.get(seatClass));
				}
			}
			return answer("chooseInfo", info);
		case "stationPage":
			if (req.pageNum < 1 || req.pageSize < 1) {
				throw new Refusal("页码与每页条数须大于0");
			}
			int total = data.stations.size();
			int from = Math.min(total, (req.pageNum - 1) * req.pageSize);
			return answer("total", total, "pageNum", req.pageNum, "pageSize", req.pageSize, "list",
					data.stations.subList(from, Math.min(total, from + req.pageSize)));
		case "stationList":
			return answer("stations", data.stations);
		default:
			return orders.handle(method, req);
		}
	}

	private Map<String, Object> query(Req req) {
		Station from = station(req.fromStation);
		Station to = station(req.toStation);
		List<Object> trains = Lists.newArrayList();
		for (Train t : data.trains) {
			int i = t.index(from.code);
			int j = t.index(to.code);
			if (i < 0 || j <= i) {
				continue;
			}
			Map<String, Object> tickets = Maps.newLinkedHashMap();
			for (Map.Entry<String, Seat> e : t.seats.entrySet()) {
				Seat s = e.getValue();
				int left = pool(t, req.trainDate, e.getKey())[0];
				tickets.put(e.getKey(), map("seatName", s.name, "seatType", s.type, "price", price(s, t, i, j),
						"seatState", left, "seats", String.valueOf(left)));
			}
			trains.add(map("trainNo", t.trainNo, "trainClass", t.trainClass, "fromStation", from.name,
					"fromStationCode", from.code, "toStation", to.name, "toStationCode", to.code, "fromTime",
					t.stops.get(i).depart, "toTime", t.stops.get(j).arrive, "runTime", String.valueOf(t.minutes(i, j)),
					"tickets", tickets));
		}
		if (trains.isEmpty()) {
			throw new Refusal(from.name + "至" + to.name + "没有车次");
		}
		String queryKey = "Q" + (queries.size() + 1);
		queries.put(queryKey, req);
		return answer("queryKey", queryKey, "fromStation", from.name, "fromStationCode", from.code, "toStation",
				to.name, "toStationCode", to.code, "trainDate", req.trainDate, "trains", trains);
	}

	private Map<String, Object> stopStation(Train t) {
		List<Object> stops = Lists.newArrayList();
		for (Stop s : t.stops) {
			stops.add(map("stationName", station(s.code).name, "arriveTime", s.arrive, "departTime", s.depart,
					"stopoverTime", s.arrive == null || s.depart == null ? null : between(s.arrive, s.depart)));
		}
		return answer("trainNo", t.trainNo, "stops", stops);
	}

	/**
	 * 为乘客在车次上从from到to占座：按乘客所选座席（getCanBuySeat的键）核对余票，再扣减余票、排座位、计票价。
	 * 余票不足时一张不占
	 */
	void take(String trainNo, String date, String from, String to, List<Ticket> tickets, String idPrefix) {
		Train t = train(trainNo);
		int i = t.index(from);
		int j = t.index(to);
		if (i < 0 || j <= i) {
			throw new Refusal("车次 " + trainNo + " 不经 " + from + " 至 " + to);
		}
		Map<String, Integer> wanted = Maps.newHashMap();
		for (Ticket p : tickets) {
			p.seatClass = seatClass(t, p.seatType);
			wanted.merge(p.seatClass, 1, Integer::sum);
		}
		for (Map.Entry<String, Integer> e : wanted.entrySet()) {
			if (pool(t, date, e.getKey())[0] < e.getValue()) {
				throw new Refusal(t.trainNo + " " + t.seats.get(e.getKey()).name + "余票不足");
			}
		}
		for (int n = 0; n < tickets.size(); n++) {
			Ticket p = tickets.get(n);
			int[] pool = pool(t, date, p.seatClass);
			pool[0]--;
			p.seatNo = "noseat".equals(p.seatClass) ? "无座"
					: String.format("%02d车%03d号", pool[1] / 80 + 1, pool[1] % 80 + 1);
			pool[1]++;
			p.passengerId = idPrefix + (n + 1);
			p.trainNo = trainNo;
			p.trainDate = date;
			p.price = price(t.seats.get(p.seatClass), t, i, j);
		}
	}

	/** 退回车票的余票 */
	void giveBack(Ticket p) {
		pool(train(p.trainNo), p.trainDate, p.seatClass)[0]++;
	}

	/** 座席类型对应的座席；无座按其座席类型以"12"或"10"表示，同 CLResult.getCanBuySeat */
	private static String seatClass(Train t, String seatType) {
		Seat noseat = t.seats.get("noseat");
		if (noseat != null && ("1".equals(noseat.type) ? "12" : "10").equals(seatType)) {
			return "noseat";
		}
		for (Map.Entry<String, Seat> e : t.seats.entrySet()) {
			if (!"noseat".equals(e.getKey()) && e.getValue().type.equals(seatType)) {
				return e.getKey();
			}
		}
		throw new Refusal("车次 " + t.trainNo + " 没有座席 " + seatType);
	}

	private int[] pool(Train t, String date, String seatClass) {
		return pools.computeIfAbsent(t.trainNo + "|" + date + "|" + seatClass,
				k -> new int[] { t.seats.get(seatClass).count, 0 });
	}

	/** 按里程计价，取到0.5元 */
	private static double price(Seat s, Train t, int i, int j) {
		return Math.round(s.rate * (t.stops.get(j).km - t.stops.get(i).km) * 2) / 2.0;
	}

	Train train(String trainNo) {
		for (Train t : data.trains) {
			if (t.trainNo.equals(trainNo)) {
				return t;
			}
		}
		throw new Refusal("未知车次 " + trainNo);
	}

	private Station station(String code) {
		for (Station s : data.stations) {
			if (s.code.equals(code)) {
				return s;
			}
		}
		throw new Refusal("未知车站 " + code);
	}

	private static int between(String from, String to) {
		return (clock(to) - clock(from) + 1440) % 1440;
	}

	private static int clock(String time) {
		return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
	}

	static Map<String, Object> map(Object... keyValues) {
		Map<String, Object> map = Maps.newLinkedHashMap();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put((String) keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	/** 成功应答 */
	static Map<String, Object> answer(Object... keyValues) {
		Map<String, Object> answer = map("code", "0", "msg", "成功");
		answer.putAll(map(keyValues));
		return answer;
	}
}
