// Stand-in for the employee REST service: records kept in memory, served on the JDK's own HTTP server.
package com.restservice;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.TreeMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class EmpService {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Employee service on port " + args[0]);
	}

	//GET /emp lists, POST /emp creates, PUT /emp/{id} replaces, DELETE /emp/{id} removes
	public static HttpServer start(int port) throws IOException {
		final Map<Integer, String> records = new TreeMap<Integer, String>();
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/emp", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String method = exchange.getRequestMethod();
				String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
				String answer = "";
				int status = 200;
				if (method.equals("GET")) {
					answer = String.join("\n", records.values());
				} else if (method.equals("POST")) {
					Integer id = Integer.valueOf(body.split(",")[0]);
					if (records.containsKey(id))
						status = 409;
					else
						records.put(id, answer = body);
				} else {
					Integer id = Integer.valueOf(exchange.getRequestURI().getPath().substring(5));
					if (!records.containsKey(id))
						status = 404;
					else if (method.equals("PUT"))
						records.put(id, body);
					else
						records.remove(id);
				}
				byte[] bytes = answer.getBytes("UTF-8");
				exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			}
		});
		server.start();
		return server;
	}
}
