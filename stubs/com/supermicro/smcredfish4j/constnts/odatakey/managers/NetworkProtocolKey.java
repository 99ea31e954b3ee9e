// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.constnts.odatakey.managers;

public interface NetworkProtocolKey {

    String FQDN_NAME = "FQDN";
}
