// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.managers;

import com.supermicro.smcredfish4j.data.RedfishResource;
import com.supermicro.smcredfish4j.data.attr.*;

public class SerialInterfaces extends RedfishResource {

    public ODataBasic getODataBasic() { return made(ODataBasic::new, json); }
    public Status getStatus() { return child("Status", Status::new); }
    public Boolean getInterfaceEnabled() { return flag("InterfaceEnabled"); }
    public String getSignalType() { return text("SignalType"); }
    public String getBitRate() { return text("BitRate"); }
    public String getParity() { return text("Parity"); }
    public String getDataBits() { return text("DataBits"); }
    public String getStopBits() { return text("StopBits"); }
    public String getFlowControl() { return text("FlowControl"); }
}
