// Stand-in for the weight-calculation web service that CalculatorActivity asks, which cannot be had
// here: a JDK HttpServer on this machine that computes the standard weight, its normal range and the
// BMI with its level from sex (1 man, 2 woman), height (cm) and weight (kg), and answers JSON.
package weightservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WeightServiceStandIn {

    /** Starts the service on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/fapig/calculator/weight", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
            String body;
            try {
                body = answer(Integer.parseInt(query.get("sex")), Double.parseDouble(query.get("height")),
                        Double.parseDouble(query.get("weight")));
            } catch (RuntimeException e) {
                body = "{\"error_code\":10001,\"reason\":\"参数错误\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    static String answer(int sex, double height, double weight) {
        double ideal = sex == 1 ? (height - 80) * 0.7 : (height - 70) * 0.6;
        double bmi = weight / Math.pow(height / 100, 2);
        String level = bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖";
        return String.format(Locale.ROOT, "{\"error_code\":0,\"reason\":\"success\",\"result\":{\"idealWeight\":\"%.1f\","
                + "\"normalWeight\":\"%.1f~%.1f\",\"bmi\":\"%.1f\",\"level\":\"%s\"}}", ideal, ideal * 0.9, ideal * 1.1, bmi, level);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
