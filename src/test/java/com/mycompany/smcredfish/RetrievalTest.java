package com.mycompany.smcredfish;

import bmc.StandInBmc;
import com.mycompany.smcredfish.properties.HELProperties;
import com.mycompany.smcredfish.services.retrieval.managers.ManagersRetrieval;
import com.mycompany.smcredfish.services.retrieval.modal.RetrievalParams;
import com.mycompany.smcredfish.services.retrieval.systems.log.LogEntriesRetrieval;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class RetrievalTest {

    /**
     * Both trees serve this collection, so the same OData id works for either server.
     */
    private static final String entries = "/redfish/v1/Systems/1/LogServices/Log1/Entries";

    /**
     * As a ClassRule, the folder exists before startBmcs runs and is removed after all tests.
     */
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    private static HttpServer bmc;
    private static HttpServer emptyBmc;

    @BeforeClass
    public static void startBmcs() throws Exception {
        // Must be set before any SessionAuthClient is built, because that client reads the
        // property in its constructor.
        System.setProperty("redfish.scheme", "http");
        System.setProperty("hel.dir", folder.getRoot().getPath());
        // Port 0 lets the system choose a free port; params reads the actual port back from the
        // server.
        bmc = StandInBmc.start(new File("stubs/bmc.json"), 0, "admin", "secret");
        // No managers, and a log entry whose id is not a number.
        File tree = folder.newFile();
        Files.writeString(tree.toPath(), "{\"/redfish/v1/Managers\":{\"Members\":[]},\"" + entries
                + "\":{\"Members\":[{\"@odata.id\":\"/x\"}]},\"/x\":{\"Id\":\"x\"}}");
        emptyBmc = StandInBmc.start(tree, 0, "admin", "secret");
    }

    /**
     * The address carries the port, so each server gets its own HEL file name. hel() passes a null
     * password because it only needs the address.
     */
    private static RetrievalParams params(HttpServer server, String password, String odataId) {
        return new RetrievalParams("127.0.0.1:" + server.getAddress().getPort(), "admin", password, odataId);
    }

    private static Properties hel() throws Exception {
        Properties hel = new Properties();
        try (Reader in = new FileReader(HELProperties.file(params(bmc, null, null).ip()))) {
            hel.load(in);
        }
        return hel;
    }

    @Test
    public void managersAreFlattenedForDisplay() {
        Map<String, Object> map = new ManagersRetrieval(params(bmc, "secret", null)).retrieve();
        // The detail holds more rows than these three, so only the prefix is checked.
        assertTrue(((String) map.get("keyManagersDetail")).startsWith("State|Enabled\nName|Manager\nDescription|BMC\n"));
        assertEquals("HTTP|Yes|80\nHTTPS|Yes|443\nSNMP|No|161\nIPMI|Yes|623\nSSH|Yes|22\nVirtual Media|Yes|623\nKVMIP|Yes|5900",
                map.get("keyProtocolsProtocols"));
        assertEquals("192.0.2.10|255.255.255.0|Static|192.0.2.1", map.get("keyEthernetIPv4AddressList0"));
        // The expected value is the Integer 1, so a Long 1 in the map would fail this
        // assertEquals.
        assertEquals(1, map.get("keyEthernetSize"));
        // The reset target's slashes turn into dashes, as slash2Dash does.
        assertEquals("-redfish-v1-Managers-1-Actions-Manager.Reset", map.get("keyManagersResetODataId"));
    }

    @Test
    public void logsAreStoredInNumericOrder() throws Exception {
        assertTrue(new LogEntriesRetrieval(params(bmc, "secret", entries)).call());
        Properties hel = hel();
        assertEquals("done", hel.getProperty("status"));
        assertEquals("3", hel.getProperty("size"));
        // Entry ids 1, 2 and 10 must come out in that order. Sorting them as text would put 10
        // before 2.
        assertEquals("1|OK|2026-12-01T08:00:00Z|Power Supply|PS1 present - Assert", hel.getProperty("log0"));
        assertTrue(hel.getProperty("log1").startsWith("2|"));
        assertTrue(hel.getProperty("log2").startsWith("10|"));
    }

    @Test
    public void wrongPasswordGivesNoData() throws Exception {
        assertNull(new ManagersRetrieval(params(bmc, "wrong", null)).retrieve());
        assertFalse(new LogEntriesRetrieval(params(bmc, "wrong", entries)).call());
        // The failed call still leaves a file holding only status=reading, so any log that an
        // earlier call wrote is gone.
        assertEquals("{status=reading}", hel().toString());
    }

    @Test
    public void noManagersAndBadEntryId() throws Exception {
        // With an empty Members list, the map holds only the zero count.
        assertEquals(Map.of("keyManagersSize", 0), new ManagersRetrieval(params(emptyBmc, "secret", null)).retrieve());
        // The entry id "x" is not a number, and the call is expected to report failure rather than
        // throw.
        assertFalse(new LogEntriesRetrieval(params(emptyBmc, "secret", entries)).call());
    }
}
