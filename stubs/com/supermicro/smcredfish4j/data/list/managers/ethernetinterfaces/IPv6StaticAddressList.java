// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.ResourceList;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.IPv6StaticAddress;

public class IPv6StaticAddressList extends ResourceList<IPv6StaticAddress> {

    public IPv6StaticAddressList() { super(IPv6StaticAddress::new); }
}
