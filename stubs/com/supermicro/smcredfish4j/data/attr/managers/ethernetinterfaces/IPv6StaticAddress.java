// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class IPv6StaticAddress extends RedfishResource {

    public String getAddress() { return text("Address"); }
    public Integer getPrefixLength() { return number("PrefixLength"); }
}
