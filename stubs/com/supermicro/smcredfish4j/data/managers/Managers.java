// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.managers;

import com.supermicro.smcredfish4j.data.RedfishResource;
import com.supermicro.smcredfish4j.data.attr.*;
import com.supermicro.smcredfish4j.data.attr.managers.console.Console;

public class Managers extends RedfishResource {

    public ODataBasic getODataBasic() { return made(ODataBasic::new, json); }
    public Status getStatus() { return child("Status", Status::new); }
    public String getManagerType() { return text("ManagerType"); }
    public String getUuid() { return text("UUID"); }
    public String getModel() { return text("Model"); }
    public String getFirmwareVersion() { return text("FirmwareVersion"); }
    public String getDatetime() { return text("DateTime"); }
    public String getDatetimeLocalOffset() { return text("DateTimeLocalOffset"); }
    public Console getGraphicalConsole() { return child("GraphicalConsole", Console::new); }
    public Console getSerialConsole() { return child("SerialConsole", Console::new); }
    public Console getCommandShell() { return child("CommandShell", Console::new); }
    public SerialInterfacesRoot getSerialInterfacesRoot() { return child("SerialInterfaces", SerialInterfacesRoot::new); }
    public NetworkProtocol getNetworkProtocol() { return child("NetworkProtocol", NetworkProtocol::new); }
    public EthernetInterfacesRoot getEthernetInterfacesRoot() { return child("EthernetInterfaces", EthernetInterfacesRoot::new); }
    public String getManagerResetODataId() { return json.path("Actions").path("#Manager.Reset").path("target").textValue(); }
}
