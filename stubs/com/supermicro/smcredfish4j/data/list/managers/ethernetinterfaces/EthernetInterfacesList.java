// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.ResourceList;
import com.supermicro.smcredfish4j.data.managers.EthernetInterfaces;

public class EthernetInterfacesList extends ResourceList<EthernetInterfaces> {

    public EthernetInterfacesList() { super(EthernetInterfaces::new); }
}
