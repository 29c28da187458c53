// Stand-in for the taxi server: answers the app's TaxiApi at its setting api_base_url for the
// users in stubs/users.txt, all signed in at start. From the root: java stubs/TaxiServer.java
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class TaxiServer {

    /** id -> {id, nickname, agent level} */
    static final Map<String, String[]> users = new ConcurrentHashMap<>();
    static final Set<String> signedIn = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of("stubs/users.txt"))) {
            String[] user = line.split(" ");
            users.put(user[0], user);
        }
        signedIn.addAll(users.keySet());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8088), 0);
        server.createContext("/user/info", exchange -> answer(exchange, exchange.getRequestURI().getQuery(),
                user -> "\"nickname\":\"" + user[1] + "\",\"avatar\":\"//localhost:8088/avatar/" + user[0]
                        + ".png\",\"agent_level\":" + user[2]));
        server.createContext("/user/proxy", exchange -> answer(exchange, exchange.getRequestURI().getQuery(),
                user -> "\"agent_level\":" + user[2]));
        server.createContext("/user/logout", exchange -> answer(exchange,
                new String(exchange.getRequestBody().readAllBytes()), user -> {
                    signedIn.remove(user[0]);
                    return "";
                }));
        server.createContext("/avatar/", exchange -> {
            String id = exchange.getRequestURI().getPath().replaceAll("/avatar/|\\.png", "");
            send(exchange, users.containsKey(id) ? 200 : 404, Files.readAllBytes(Path.of("stubs/avatar.png")));
        });
        server.start();
        System.out.println("Taxi server stand-in on http://localhost:8088/");
    }

    /** Answers for the signed-in user that the user_id parameter names, else with code 1. */
    static void answer(HttpExchange exchange, String params, Function<String[], String> data) throws IOException {
        String id = String.valueOf(params).replaceAll(".*user_id=([^&]*).*", "$1");
        send(exchange, 200, (signedIn.contains(id) ? "{\"code\":0,\"data\":{" + data.apply(users.get(id)) + "}}"
                : "{\"code\":1,\"msg\":\"unknown or signed-out user\"}").getBytes("UTF-8"));
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
