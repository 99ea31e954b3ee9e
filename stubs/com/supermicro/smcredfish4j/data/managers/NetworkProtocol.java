// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.managers;

import com.supermicro.smcredfish4j.constnts.odatakey.managers.NetworkProtocolKey;
import com.supermicro.smcredfish4j.data.RedfishResource;
import com.supermicro.smcredfish4j.data.attr.*;
import com.supermicro.smcredfish4j.data.attr.managers.protocol.Protocol;

public class NetworkProtocol extends RedfishResource {

    public ODataBasic getODataBasic() { return made(ODataBasic::new, json); }
    public Status getStatus() { return child("Status", Status::new); }
    public String getHostName() { return text("HostName"); }
    public String getFqdn() { return text(NetworkProtocolKey.FQDN_NAME); }
    public Protocol getHttp() { return child("HTTP", Protocol::new); }
    public Protocol getHttps() { return child("HTTPS", Protocol::new); }
    public Protocol getSnmp() { return child("SNMP", Protocol::new); }
    public Protocol getIpmi() { return child("IPMI", Protocol::new); }
    public Protocol getSsh() { return child("SSH", Protocol::new); }
    public Protocol getVirtualMedia() { return child("VirtualMedia", Protocol::new); }
    public Protocol getKvmIp() { return child("KVMIP", Protocol::new); }
}
