// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.list.systems.logservices;

import com.supermicro.smcredfish4j.data.ResourceList;
import com.supermicro.smcredfish4j.data.systems.logservices.LogEntries;

import java.io.IOException;

public class LogEntriesList extends ResourceList<LogEntries> {

    public LogEntriesList() { super(LogEntries::new); }

    @Override
    public void initialize() throws IOException, InterruptedException {
        super.initialize();
        for (LogEntries entry : this) {
            entry.link();
        }
    }
}
