// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.ResourceList;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.IPv6AddressPolicyTable;

public class IPv6AddressPolicyTableList extends ResourceList<IPv6AddressPolicyTable> {

    public IPv6AddressPolicyTableList() { super(IPv6AddressPolicyTable::new); }
}
