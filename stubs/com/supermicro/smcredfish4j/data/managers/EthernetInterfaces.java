// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.managers;

import com.supermicro.smcredfish4j.data.RedfishResource;
import com.supermicro.smcredfish4j.data.attr.*;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.Vlan;
import com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces.*;

import java.util.List;

public class EthernetInterfaces extends RedfishResource {

    public ODataBasic getODataBasic() { return made(ODataBasic::new, json); }
    public Status getStatus() { return child("Status", Status::new); }
    public Boolean getInterfaceEnabled() { return flag("InterfaceEnabled"); }
    public String getMacAddress() { return text("MACAddress"); }
    public Integer getSpeedMbps() { return number("SpeedMbps"); }
    public Boolean getAutoNeg() { return flag("AutoNeg"); }
    public Boolean getFullDuplex() { return flag("FullDuplex"); }
    public Integer getMtuSize() { return number("MTUSize"); }
    public String getHostName() { return text("HostName"); }
    public String getIpv6DefaultGateway() { return text("IPv6DefaultGateway"); }
    public List<String> getNameServers() { return texts("NameServers"); }
    public Vlan getVlan() { return child("VLAN", Vlan::new); }
    public IPv4AddressList getIpv4AddressList() { return list("IPv4Addresses", IPv4AddressList::new); }
    public IPv6AddressPolicyTableList getIpv6AddressPolicyTableList() { return list("IPv6AddressPolicyTable", IPv6AddressPolicyTableList::new); }
    public IPv6AddressList getIpv6AddressList() { return list("IPv6Addresses", IPv6AddressList::new); }
    public IPv6StaticAddressList getIpv6StaticAddressList() { return list("IPv6StaticAddresses", IPv6StaticAddressList::new); }
}
