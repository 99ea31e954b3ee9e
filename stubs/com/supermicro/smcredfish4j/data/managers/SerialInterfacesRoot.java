// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.managers;

import com.supermicro.smcredfish4j.data.RedfishResource;
import com.supermicro.smcredfish4j.data.list.managers.SerialInterfacesList;

public class SerialInterfacesRoot extends RedfishResource {

    public SerialInterfacesList getSerialInterfacesList() { return members(SerialInterfacesList::new); }
}
