package com.mycompany.smcredfish.services.retrieval.modal;

/**
 * The BMC address (host or host:port), its user and password, and the OData id handed to getData.
 */
public record RetrievalParams(String ip, String userName, String password, String odataId) {
}
