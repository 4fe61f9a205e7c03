/*
 * Serves two JDK HttpServer contexts on the loopback address. Each handler first records its
 * exchange in requests under that list's lock, then answers a wrong method with 405 and replies
 * through answer, which wraps status, message and optional data in one JSON body. Feedback writes
 * are serialized on the server object and appended, so feedbacks can re-read the file line by
 * line. Port 0 lets the system pick a free port, which url then reports.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the app's server, on this machine only. GET api/ad answers a BaseResponse holding
 * the AdConfig read from ad.properties; POST api/fb takes a Feedback JSON, appends it as a line
 * to the feedback file and answers a BaseResponse. Every request's headers are kept for reading.
 * Run: java stub.server.ApiServer [port] [feedback file]
 */
public class ApiServer {
    public static final String CONFIG = "stubs/stub/server/ad.properties";

    private final HttpServer server;
    private final File feedbackFile;
    private final Gson gson = new Gson();
    public final List<HttpExchange> requests = new ArrayList<>();

    public ApiServer(int port, File feedbackFile) throws IOException {
        this.feedbackFile = feedbackFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/ad", this::ad);
        server.createContext("/api/fb", this::feedback);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The feedback received so far, one JSON object a line. */
    public List<JsonObject> feedbacks() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        if (feedbackFile.exists()) {
            for (String line : new String(readAll(new FileInputStream(feedbackFile)), StandardCharsets.UTF_8).split("\n")) {
                if (!line.isEmpty()) {
                    list.add(JsonParser.parseString(line).getAsJsonObject());
                }
            }
        }
        return list;
    }

    private void ad(HttpExchange exchange) throws IOException {
        synchronized (requests) {
            requests.add(exchange);
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, 405, "GET only", null);
            return;
        }
        Properties config = new Properties();
        try (InputStream in = new FileInputStream(CONFIG)) {
            config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        JsonObject data = new JsonObject();
        for (String name : config.stringPropertyNames()) {
            data.addProperty(name, config.getProperty(name));
        }
        answer(exchange, 200, 200, "ok", data);
    }

    private void feedback(HttpExchange exchange) throws IOException {
        synchronized (requests) {
            requests.add(exchange);
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, 405, "POST only", null);
            return;
        }
        JsonObject feedback;
        try {
            feedback = JsonParser.parseString(new String(readAll(exchange.getRequestBody()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            answer(exchange, 400, 400, "not a Feedback", null);
            return;
        }
        if (!feedback.has("content") || feedback.get("content").getAsString().isEmpty()) {
            answer(exchange, 200, 400, "empty content", null);
            return;
        }
        synchronized (this) {
            try (Writer out = new OutputStreamWriter(new FileOutputStream(feedbackFile, true), StandardCharsets.UTF_8)) {
                out.write(gson.toJson(feedback) + "\n");
            }
        }
        answer(exchange, 200, 200, "ok", null);
    }

    private void answer(HttpExchange exchange, int httpStatus, int status, String message, JsonObject data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", data);
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = input.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File file = new File(args.length > 1 ? args[1] : "target/feedback.jsonl");
        ApiServer server = new ApiServer(port, file);
        System.out.println("API server stand-in at " + server.url() + ", feedback in " + file);
    }
}
