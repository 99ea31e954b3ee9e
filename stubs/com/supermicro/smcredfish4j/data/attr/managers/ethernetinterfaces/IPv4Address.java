// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class IPv4Address extends RedfishResource {

    public String getAddress() { return text("Address"); }
    public String getSubnetMask() { return text("SubnetMask"); }
    public String getAddressOrigin() { return text("AddressOrigin"); }
    public String getGateway() { return text("Gateway"); }
}
