// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.ResourceList;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.IPv6Address;

public class IPv6AddressList extends ResourceList<IPv6Address> {

    public IPv6AddressList() { super(IPv6Address::new); }
}
