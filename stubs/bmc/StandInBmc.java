// Stand-in BMC, not a real one: serves the Redfish tree of a JSON file (OData id to resource) over
// plain HTTP on loopback, behind sessions. Started as <tree file> <port> <user> <password>.
package bmc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StandInBmc {

    private static final String sessions = "/redfish/v1/SessionService/Sessions";

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]), args[2], args[3]);
    }

    public static HttpServer start(File tree, int port, String user, String password) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode resources = mapper.readTree(tree);
        Set<String> tokens = ConcurrentHashMap.newKeySet();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
            // Any method on the sessions path is taken as a login. A Redfish service instead lists
            // its sessions on an authenticated GET there.
            if (path.equals(sessions)) {
                JsonNode login = mapper.readTree(exchange.getRequestBody());
                if (!login.path("UserName").asText().equals(user) || !login.path("Password").asText().equals(password)) {
                    reply(exchange, 401, "");
                    return;
                }
                token = UUID.randomUUID().toString();
                tokens.add(token);
                exchange.getResponseHeaders().add("X-Auth-Token", token);
                exchange.getResponseHeaders().add("Location", sessions + "/" + token);
                reply(exchange, 201, "{}");
            } else if (token == null || !tokens.contains(token)) {
                reply(exchange, 401, "");
            } else if (exchange.getRequestMethod().equals("DELETE") && path.equals(sessions + "/" + token)) {
                tokens.remove(token);
                reply(exchange, 204, "");
            } else {
                // Every method other than a session DELETE gets the resource back with 200, so a
                // PATCH or POST here changes nothing. A Redfish service would act on such requests
                // or refuse them.
                reply(exchange, resources.has(path) ? 200 : 404, resources.path(path).toString());
            }
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes();
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
