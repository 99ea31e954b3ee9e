// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class IPv6Address extends RedfishResource {

    public String getAddress() { return text("Address"); }
    public String getAddressOrigin() { return text("AddressOrigin"); }
    public Integer getPrefixLength() { return number("PrefixLength"); }
    public String getAddressState() { return text("AddressState"); }
}
