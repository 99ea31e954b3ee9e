// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.Supplier;

public class ResourceList<T extends RedfishResource> extends ArrayList<T> {

    private final Supplier<T> make;
    RedfishResource owner;
    JsonNode items;

    protected ResourceList(Supplier<T> make) {
        this.make = make;
    }

    public void initialize() throws IOException, InterruptedException {
        fill();
    }

    void fill() {
        clear();
        items.forEach(item -> add(owner.made(make, item)));
    }
}
