// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.supermicro.smcredfish4j.connect.client.SessionAuthClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A resource's JSON, or only its @odata.id until link() reads it. Absent properties read as null.
 */
public class RedfishResource {

    SessionAuthClient client;
    protected JsonNode json;

    protected RedfishResource() {
    }

    protected RedfishResource(SessionAuthClient client, String odataId) {
        this.client = client;
        this.json = JsonNodeFactory.instance.objectNode().put("@odata.id", odataId);
    }

    public void link() throws IOException, InterruptedException {
        json = client.get(json.path("@odata.id").asText());
    }

    protected <T extends RedfishResource> T made(Supplier<T> make, JsonNode json) {
        T made = make.get();
        made.client = client;
        made.json = json;
        return made;
    }

    protected <T extends RedfishResource> T child(String name, Supplier<T> make) {
        return json.hasNonNull(name) ? made(make, json.get(name)) : null;
    }

    protected <L extends ResourceList<?>> L list(String name, Supplier<L> make) {
        L list = make.get();
        list.owner = this;
        list.items = json.path(name);
        return list;
    }

    protected <L extends ResourceList<?>> L members(Supplier<L> make) {
        L list = list("Members", make);
        list.fill();
        return list;
    }

    protected String text(String name) {
        return json.hasNonNull(name) ? json.get(name).asText() : null;
    }

    protected Integer number(String name) {
        return json.hasNonNull(name) ? json.get(name).asInt() : null;
    }

    protected Boolean flag(String name) {
        return json.hasNonNull(name) ? json.get(name).asBoolean() : null;
    }

    protected List<String> texts(String name) {
        List<String> list = new ArrayList<>();
        json.path(name).forEach(item -> list.add(item.asText()));
        return json.hasNonNull(name) ? list : null;
    }
}
