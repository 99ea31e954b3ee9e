/*
 * Command-line entry point. It picks a mode from the first argument and the argument count, runs
 * one Redfish read against the BMC named by address, user and password, then prints the result. On
 * any failure it writes a message to stderr and exits with status 1.
 */
package com.mycompany.smcredfish;

import com.mycompany.smcredfish.properties.HELProperties;
import com.mycompany.smcredfish.services.retrieval.managers.ManagersRetrieval;
import com.mycompany.smcredfish.services.retrieval.modal.RetrievalParams;
import com.mycompany.smcredfish.services.retrieval.systems.log.LogEntriesRetrieval;

import java.util.Map;
import java.util.TreeMap;

public class Main {

    public static void main(String[] args) throws Exception {
        if (args.length == 4 && args[0].equals("managers")) {
            Map<String, Object> map = new ManagersRetrieval(new RetrievalParams(args[1], args[2], args[3], null)).retrieve();
            if (map == null) {
                fail("managers failed");
            }
            // Copying into a TreeMap prints the keys in sorted order, whatever order the returned
            // map has. For example, keyEthernetSize comes out before keyManagersSize.
            new TreeMap<>(map).forEach((key, value) -> System.out.println(key + " = " + value));
        } else if (args.length == 5 && args[0].equals("logs")) {
            if (!new LogEntriesRetrieval(new RetrievalParams(args[1], args[2], args[3], args[4])).call()) {
                fail("logs failed");
            }
            System.out.println("logs: true, written to " + HELProperties.file(args[1]));
        } else {
            // Any other shape ends here, such as "logs" with only four arguments or "managers"
            // with five.
            fail("usage: managers <ip> <user> <password> | logs <ip> <user> <password> <entries OData id>");
        }
    }

    /**
     * System.exit never returns, so main needs no else after a fail call. A null managers map
     * never reaches the printing.
     */
    private static void fail(String message) {
        System.err.println(message);
        System.exit(1);
    }
}
