/*
 * Base for reads that need one authenticated Redfish session. A subclass implements getData. Each
 * retrieve call builds a fresh client, logs in, runs getData, and logs out whenever the login
 * succeeded, so callers get either a map or null.
 */
package com.mycompany.smcredfish.services.retrieval;

import com.mycompany.smcredfish.services.retrieval.modal.RetrievalParams;
import com.supermicro.smcredfish4j.connect.client.SessionAuthClient;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Opens a Redfish session on the BMC, reads through getData, and ends the session.
 */
public abstract class SMCRedfishDeal {

    private static final Log logger = LogFactory.getLog(SMCRedfishDeal.class);

    private final RetrievalParams params;

    public SMCRedfishDeal(RetrievalParams params) {
        this.params = params;
    }

    /**
     * Called only between login and logout. It receives params.odataId(), which is null when the
     * caller gave none.
     */
    protected abstract Map<String, Object> getData(SessionAuthClient client, String odataId) throws Exception;

    /**
     * Any failure, from the login to the logout, is logged and gives null.
     */
    public Map<String, Object> retrieve() {
        SessionAuthClient client = new SessionAuthClient(params.ip(), params.userName(), params.password());
        try {
            client.login();
            try {
                return getData(client, params.odataId());
            } finally {
                client.logout();
            }
        } catch (Exception e) {
            logger.error("Redfish retrieval from " + params.ip() + " failed", e);
            return null;
        }
    }

    public String getIp() {
        return params.ip();
    }
}
