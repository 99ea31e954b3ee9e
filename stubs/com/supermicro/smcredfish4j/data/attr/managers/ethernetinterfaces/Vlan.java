// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class Vlan extends RedfishResource {

    public Boolean getVlanEnable() { return flag("VLANEnable"); }
}
