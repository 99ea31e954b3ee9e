// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.systems.logservices;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class LogEntries extends RedfishResource {

    public String getEntryId() { return text("Id"); }
    public String getSeverity() { return text("Severity"); }
    public String getCreated() { return text("Created"); }
    public String getSensorType() { return text("SensorType"); }
    public String getMessage() { return text("Message"); }
    public String getEntryCode() { return text("EntryCode"); }
}
