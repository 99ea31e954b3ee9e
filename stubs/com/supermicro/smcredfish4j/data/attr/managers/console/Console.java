// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr.managers.console;

import com.supermicro.smcredfish4j.data.RedfishResource;

import java.util.List;

public class Console extends RedfishResource {

    public Boolean getServiceEnabled() { return flag("ServiceEnabled"); }
    public Integer getMaxConcurrentSessions() { return number("MaxConcurrentSessions"); }
    public List<String> getConnectTypesSupported() { return texts("ConnectTypesSupported"); }
}
