// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.entry;

import com.supermicro.smcredfish4j.connect.client.SessionAuthClient;
import com.supermicro.smcredfish4j.data.RedfishResource;
import com.supermicro.smcredfish4j.data.list.managers.ManagersList;

public class ManagersEntry extends RedfishResource {

    public ManagersEntry(SessionAuthClient client) { super(client, "/redfish/v1/Managers"); }
    public ManagersList getManagersList() { return members(ManagersList::new); }
}
