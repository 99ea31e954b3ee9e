// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class Status extends RedfishResource {

    public String getState() { return text("State"); }
    public String getHealth() { return text("Health"); }
}
