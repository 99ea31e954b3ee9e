// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.ResourceList;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.IPv4Address;

public class IPv4AddressList extends ResourceList<IPv4Address> {

    public IPv4AddressList() { super(IPv4Address::new); }
}
