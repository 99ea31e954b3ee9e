// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.managers;

import com.supermicro.smcredfish4j.data.RedfishResource;
import com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces.EthernetInterfacesList;

public class EthernetInterfacesRoot extends RedfishResource {

    public EthernetInterfacesList getEthernetInterfacesList() { return members(EthernetInterfacesList::new); }
}
