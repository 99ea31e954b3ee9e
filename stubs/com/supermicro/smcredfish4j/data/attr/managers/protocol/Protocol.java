// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr.managers.protocol;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class Protocol extends RedfishResource {

    public Boolean getProtocolEnabled() { return flag("ProtocolEnabled"); }
    public Integer getPort() { return number("Port"); }
}
