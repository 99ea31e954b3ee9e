// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.list.managers;

import com.supermicro.smcredfish4j.data.ResourceList;
import com.supermicro.smcredfish4j.data.managers.SerialInterfaces;

public class SerialInterfacesList extends ResourceList<SerialInterfaces> {

    public SerialInterfacesList() { super(SerialInterfaces::new); }
}
