/*
 * Sends JSON POST requests to the supplier and returns the reply, either as a string or parsed
 * into a type. The constructor fixes the base address once; each post then appends the method
 * name, writes the params as UTF-8 JSON, requires HTTP 200 and reads the body. The typed post
 * wraps the string post with the shared Gson instance, and params builds an ordered map suitable
 * as a request body.
 */
package com.velratro.traincl.api.ws.impl;

import com.google.common.collect.Maps;
import com.google.common.io.CharStreams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

/**
 * 供应商接口客户端：以JSON POST调用 {地址}/{接口名}，地址取自 traincl.properties 的
 * traincl.supplier.url，同名系统属性优先
 */
class SupplierClient {

	static final String URL_KEY = "traincl.supplier.url";

	/**
	 * LONG_OR_DOUBLE makes numbers parsed into untyped targets such as Map values come back as
	 * Long when integral and as Double otherwise, instead of always Double: 3 becomes 3L while 3.5
	 * stays 3.5.
	 */
	static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

	private final String baseUrl;

	SupplierClient() {
		Properties settings = new Properties();
		// The file is read from the classpath root as UTF-8, so non-ASCII values in it load
		// intact.
		try (InputStream in = SupplierClient.class.getResourceAsStream("/traincl.properties")) {
			settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("无法读取 traincl.properties", e);
		}
		// The system property wins whenever it is set; if neither source has the key, baseUrl is
		// null and every later request fails while its URL is being built.
		baseUrl = System.getProperty(URL_KEY, settings.getProperty(URL_KEY));
	}

	/** 调用接口，返回供应商的JSON应答 */
	String post(String method, Object params) throws IOException {
		// The method name is appended after exactly one slash, so a base address that already ends
		// in a slash produces two slashes.
		HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + "/" + method).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(GSON.toJson(params).getBytes(StandardCharsets.UTF_8));
		}
		// Any status other than 200, other 2xx codes included, raises an IOException naming the
		// method and the status, and the response body is then never read.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("供应商接口 " + method + " 返回 HTTP " + conn.getResponseCode());
		}
		try (InputStream in = conn.getInputStream()) {
			// Reads the whole body into one string as UTF-8, whatever charset the response
			// declares.
			return CharStreams.toString(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
	}

	/** 调用接口，应答转为指定类型 */
	<T> T post(String method, Object params, Class<T> type) throws IOException {
		// Gson returns null for an empty body, so in that case the caller gets null rather than an
		// exception.
		return GSON.fromJson(post(method, params), type);
	}

	/** 由键值对组成请求参数 */
	static Map<String, Object> params(Object... keyValues) {
		Map<String, Object> params = Maps.newLinkedHashMap();
		// Expects alternating keys and values: params("orderId", "A1", "seatType", "O") gives
		// {orderId=A1, seatType=O} in that order. An odd argument count throws
		// ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException. A
		// repeated key keeps its last value in its first position.
		for (int i = 0; i < keyValues.length; i += 2) {
			params.put((String) keyValues[i], keyValues[i + 1]);
		}
		return params;
	}
}
