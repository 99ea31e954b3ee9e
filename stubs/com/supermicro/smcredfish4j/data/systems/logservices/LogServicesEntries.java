// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.systems.logservices;

import com.supermicro.smcredfish4j.connect.client.SessionAuthClient;
import com.supermicro.smcredfish4j.data.RedfishResource;
import com.supermicro.smcredfish4j.data.list.systems.logservices.LogEntriesList;

public class LogServicesEntries extends RedfishResource {

    public LogServicesEntries(SessionAuthClient client, String odataId) { super(client, odataId); }
    public LogEntriesList getEntriesList() { return list("Members", LogEntriesList::new); }
}
