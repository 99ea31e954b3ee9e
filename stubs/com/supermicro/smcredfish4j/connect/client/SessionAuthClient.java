// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.connect.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * A Redfish session on a BMC, over https or the scheme that redfish.scheme names.
 */
public class SessionAuthClient {

    private static final ObjectMapper mapper = new ObjectMapper();

    private final HttpClient http = HttpClient.newHttpClient();
    private final URI base;
    private final String login;
    private String token;
    private String location;

    public SessionAuthClient(String ip, String userName, String password) {
        base = URI.create(System.getProperty("redfish.scheme", "https") + "://" + ip);
        login = mapper.createObjectNode().put("UserName", userName).put("Password", password).toString();
    }

    public void login() throws IOException, InterruptedException {
        HttpResponse<String> response = send(HttpRequest.newBuilder(base.resolve("/redfish/v1/SessionService/Sessions"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(login)));
        token = response.headers().firstValue("X-Auth-Token").orElseThrow();
        location = response.headers().firstValue("Location").orElseThrow();
    }

    public JsonNode get(String odataId) throws IOException, InterruptedException {
        return mapper.readTree(send(request(odataId).GET()).body());
    }

    public void logout() throws IOException, InterruptedException {
        send(request(location).DELETE());
    }

    private HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(base.resolve(path)).header("X-Auth-Token", token);
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws IOException, InterruptedException {
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() / 100 != 2) {
            throw new IOException("HTTP " + response.statusCode() + " from " + response.uri());
        }
        return response;
    }
}
