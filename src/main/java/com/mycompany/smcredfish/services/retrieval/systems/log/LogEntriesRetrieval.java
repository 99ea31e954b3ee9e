/*
 * Reads the entries of one Redfish log service for a host and stores them as formatted strings
 * under that host's IP. getData builds a map keyed by entry id, and call() gets a map from the
 * inherited retrieve(), copies its values into a list and passes the list to
 * HELProperties.writeLogs. The reading status for the IP is initialized before retrieval starts.
 */
package com.mycompany.smcredfish.services.retrieval.systems.log;

import com.mycompany.smcredfish.properties.HELProperties;
import com.mycompany.smcredfish.services.retrieval.SMCRedfishDeal;
import com.mycompany.smcredfish.services.retrieval.modal.RetrievalParams;
import com.mycompany.smcredfish.util.PluginUtil;
import com.supermicro.smcredfish4j.connect.client.SessionAuthClient;
import com.supermicro.smcredfish4j.data.list.systems.logservices.LogEntriesList;
import com.supermicro.smcredfish4j.data.systems.logservices.LogEntries;
import com.supermicro.smcredfish4j.data.systems.logservices.LogServicesEntries;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogEntriesRetrieval extends SMCRedfishDeal implements Callable<Boolean> {

    private static final Log logger = LogFactory.getLog(LogEntriesRetrieval.class);

    public LogEntriesRetrieval(RetrievalParams retrievalParams) {
        super(retrievalParams);
    }

    @Override
    protected Map<String, Object> getData(SessionAuthClient restClient, String logEntriesIdString) throws Exception {
        // Ids are compared as parsed integers, so "9" sorts before "10". An id that is not an
        // integer makes parseInt throw NumberFormatException.
        TreeMap<String, Object> propsMap = new TreeMap<String, Object>(new Comparator<String>() {

            @Override
            public int compare(String entryId0, String entryId1) {
                int entryNumber0 = Integer.parseInt(entryId0);
                int entryNumber1 = Integer.parseInt(entryId1);
                return entryNumber0 - entryNumber1;
            }
        });
        LogServicesEntries logServicesEntries = new LogServicesEntries(restClient, logEntriesIdString);
        logServicesEntries.link();
        LogEntriesList entriesList = logServicesEntries.getEntriesList();
        entriesList.initialize();
        for (int i = 0; i < entriesList.size(); i++) {
            LogEntries logEntries = entriesList.get(i);
            // Each value is one string from PluginUtil.stringMaster, with the message and entry
            // code joined by " - ". An entry with a repeated id replaces the earlier one.
            propsMap.put(logEntries.getEntryId(), PluginUtil.stringMaster(logEntries.getEntryId(),
                    logEntries.getSeverity(), logEntries.getCreated(), logEntries.getSensorType(),
                    logEntries.getMessage() + " - " + logEntries.getEntryCode()));
        }
        return propsMap;
    }

    @Override
    public Boolean call() throws Exception {
        HELProperties.initializeReadingStatus(this.getIp());
        Map<String, Object> map = this.retrieve();
        // A null map means no logs are written and the task reports false.
        if (map == null) {
            return false;
        }
        List<String> logList = new ArrayList<String>();
        // Each value is cast to String, and the list keeps the map's iteration order.
        for (Object log : map.values()) {
            logList.add((String) log);
        }
        HELProperties.writeLogs(this.getIp(), logList);
        return true;
    }
}
