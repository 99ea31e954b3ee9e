// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class IPv6AddressPolicyTable extends RedfishResource {

    public String getPrefix() { return text("Prefix"); }
    public Integer getPrecedence() { return number("Precedence"); }
    public Integer getLabel() { return number("Label"); }
}
