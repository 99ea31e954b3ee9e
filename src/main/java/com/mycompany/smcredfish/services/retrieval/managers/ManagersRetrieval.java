/*
 * Reads the first Redfish manager through a session client and flattens it into a string-keyed
 * property map: a detail block, a console table, the first serial interface, network protocol
 * details and a protocol table, and the first Ethernet interface with its address lists. getData
 * walks the resources in that order. It links each resource before reading its getters and formats
 * the values with PluginUtil helpers. parseConsole and parseProtocol each build one table row.
 * Size keys tell the caller whether a section was filled, and the variable-length address lists
 * are stored under a base key with the row index appended.
 */
package com.mycompany.smcredfish.services.retrieval.managers;

import com.mycompany.smcredfish.services.retrieval.SMCRedfishDeal;
import com.mycompany.smcredfish.services.retrieval.modal.RetrievalParams;
import com.mycompany.smcredfish.util.PluginUtil;
import com.supermicro.smcredfish4j.connect.client.SessionAuthClient;
import com.supermicro.smcredfish4j.constnts.odatakey.managers.NetworkProtocolKey;
import com.supermicro.smcredfish4j.data.attr.ODataBasic;
import com.supermicro.smcredfish4j.data.attr.Status;
import com.supermicro.smcredfish4j.data.attr.managers.console.Console;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.IPv4Address;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.IPv6Address;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.IPv6AddressPolicyTable;
import com.supermicro.smcredfish4j.data.attr.managers.ethernetinterfaces.IPv6StaticAddress;
import com.supermicro.smcredfish4j.data.attr.managers.protocol.Protocol;
import com.supermicro.smcredfish4j.data.list.managers.ManagersList;
import com.supermicro.smcredfish4j.data.list.managers.SerialInterfacesList;
import com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces.EthernetInterfacesList;
import com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces.IPv4AddressList;
import com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces.IPv6AddressList;
import com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces.IPv6AddressPolicyTableList;
import com.supermicro.smcredfish4j.data.list.managers.ethernetinterfaces.IPv6StaticAddressList;
import com.supermicro.smcredfish4j.data.managers.EthernetInterfaces;
import com.supermicro.smcredfish4j.data.managers.EthernetInterfacesRoot;
import com.supermicro.smcredfish4j.data.managers.Managers;
import com.supermicro.smcredfish4j.data.managers.NetworkProtocol;
import com.supermicro.smcredfish4j.data.managers.SerialInterfaces;
import com.supermicro.smcredfish4j.data.managers.SerialInterfacesRoot;
import com.supermicro.smcredfish4j.entry.ManagersEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Filled per call by getData; the class keeps no per-call state in fields, only the constant map
 * keys below.
 */
public class ManagersRetrieval extends SMCRedfishDeal {

    /**
     * Map keys shared with whatever reads the returned map. Renaming a value here changes the key
     * that the reader must look up.
     */
    private static final String keyManagersSize = "keyManagersSize";
    private static final String keyManagersDetail = "keyManagersDetail";
    private static final String keyManagersConsole = "keyManagersConsole";
    private static final String keySerial = "keySerial";
    private static final String keySerialSize = "keySerialSize";
    private static final String keyProtocolsDetail = "keyProtocolsDetail";
    private static final String keyProtocolsProtocols = "keyProtocolsProtocols";

    /**
     * The list keys are prefixes: getData appends the row index, so two IPv4 addresses land under
     * keyEthernetIPv4AddressList0 and keyEthernetIPv4AddressList1, and the matching Size key says
     * how many indices to read.
     */
    private static final String keyEthernetSize = "keyEthernetSize";
    private static final String keyEthernetDetail = "keyEthernetDetail";
    private static final String keyEthernetIPv4AddressList = "keyEthernetIPv4AddressList";
    private static final String keyEthernetIPv4AddressListSize = "keyEthernetIPv4AddressListSize";
    private static final String keyEthernetIPv6AddressPolicyTableList = "keyEthernetIPv6AddressPolicyTableList";
    private static final String keyEthernetIPv6AddressPolicyTableListSize = "keyEthernetIPv6AddressPolicyTableListSize";
    private static final String keyEthernetIPv6AddressList = "keyEthernetIPv6AddressList";
    private static final String keyEthernetIPv6AddressListSize = "keyEthernetIPv6AddressListSize";
    private static final String keyEthernetIPv6StaticAddressList = "keyEthernetIPv6StaticAddressList";
    private static final String keyEthernetIPv6StaticAddressListSize = "keyEthernetIPv6StaticAddressListSize";
    private static final String keyEthernetIPv6DefaultGateway = "keyEthernetIPv6DefaultGateway";

    /**
     * Only written when the manager has at least one Ethernet interface, because the put sits
     * inside that branch.
     */
    private static final String keyManagersResetODataId = "keyManagersResetODataId";

    public ManagersRetrieval(RetrievalParams params) {
        super(params);
    }

    /**
     * Builds the whole map in one pass. Every resource is linked before its getters are read, and
     * nested resources are reached only through the already-linked manager, so the order of steps
     * matters. Integer 0/1 flags mark the manager, serial and Ethernet sections, while the
     * address-list sizes are stored as strings.
     */
    @Override
    protected Map<String, Object> getData(SessionAuthClient client, String odataId) throws Exception {
        Map<String, Object> propsMap = new HashMap<>();

        ManagersEntry managers = new ManagersEntry(client);
        managers.link();

        ManagersList managersList = managers.getManagersList();
        // With no managers, the map holds only keyManagersSize=0. When a manager exists, this key
        // is never written.
        if (managersList.size() == 0) {
            propsMap.put(keyManagersSize, 0);
            return propsMap;
        }

        // Only index 0 is read; any further managers are ignored.
        Managers manager = managersList.get(0);
        manager.link();

        ODataBasic basic = manager.getODataBasic();
        Status status = manager.getStatus();

        // A LinkedHashMap keeps insertion order, so rows render in the order they are put. The
        // same map is cleared and reused for the serial and Ethernet blocks.
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        details.put("State", status.getState());
        details.put("Name", basic.getName());
        details.put("Description", basic.getDescription());
        details.put("Health", status.getHealth());
        details.put("Manager Type", manager.getManagerType());
        details.put("UUID", manager.getUuid());
        details.put("Model", manager.getModel());
        details.put("Firmware Version", manager.getFirmwareVersion());
        details.put("Date Time", manager.getDatetime());
        details.put("Date Time Local Offset", manager.getDatetimeLocalOffset());

        propsMap.put(keyManagersDetail, PluginUtil.stringDetail(details));

        // Each console row is its label followed by the three values from parseConsole. A null
        // console leaves a one-element row such as ["Serial Console"].
        List<List<String>> consoles = new ArrayList<>();
        List<String> graphicalList = new ArrayList<>();
        graphicalList.add("Graphical Console");
        graphicalList.addAll(parseConsole(manager.getGraphicalConsole()));
        consoles.add(graphicalList);

        List<String> serialConsoleList = new ArrayList<>();
        serialConsoleList.add("Serial Console");
        serialConsoleList.addAll(parseConsole(manager.getSerialConsole()));
        consoles.add(serialConsoleList);

        List<String> shellList = new ArrayList<>();
        shellList.add("Command Shell");
        shellList.addAll(parseConsole(manager.getCommandShell()));
        consoles.add(shellList);

        propsMap.put(keyManagersConsole, PluginUtil.stringAll(consoles));

        // keySerialSize is a 0/1 flag, not the number of interfaces. Only the first serial
        // interface is read, and only when the list is non-empty.
        SerialInterfacesRoot serialRoot = manager.getSerialInterfacesRoot();
        serialRoot.link();
        SerialInterfacesList serialList = serialRoot.getSerialInterfacesList();
        if (PluginUtil.isCollectionEmpty(serialList)) {
            propsMap.put(keySerialSize, 0);
        } else {
            propsMap.put(keySerialSize, 1);
            SerialInterfaces serial = serialList.get(0);
            serial.link();
            // Clearing is needed because the manager rows are still in the map. stringDetail
            // already turned them into a string, so dropping them now loses nothing.
            details.clear();
            details.put("State", serial.getStatus().getState());
            details.put("Name", serial.getODataBasic().getName());
            details.put("Interface Enabled", PluginUtil.transferBoolean(serial.getInterfaceEnabled()));
            details.put("Signal Type", serial.getSignalType());
            details.put("Bit Rate", serial.getBitRate());
            details.put("Parity", serial.getParity());
            details.put("Data Bits", serial.getDataBits());
            details.put("Stop Bits", serial.getStopBits());
            details.put("Flow Control", serial.getFlowControl());
            propsMap.put(keySerial, PluginUtil.stringDetail(details));
        }

        NetworkProtocol protocol = manager.getNetworkProtocol();
        protocol.link();
        // A separate map is used, so the protocol block never picks up rows left in the shared
        // details map.
        LinkedHashMap<String, String> protocolsDetails = new LinkedHashMap<>();
        protocolsDetails.put("State", protocol.getStatus().getState());
        protocolsDetails.put("Name", protocol.getODataBasic().getName());
        protocolsDetails.put("Host Name", protocol.getHostName());
        protocolsDetails.put(NetworkProtocolKey.FQDN_NAME, protocol.getFqdn());
        propsMap.put(keyProtocolsDetail, PluginUtil.stringDetail(protocolsDetails));

        // Seven fixed rows in this order, each [name, enabled, port] from parseProtocol.
        List<List<String>> protocols = new ArrayList<>();
        protocols.add(parseProtocol("HTTP", protocol.getHttp()));
        protocols.add(parseProtocol("HTTPS", protocol.getHttps()));
        protocols.add(parseProtocol("SNMP", protocol.getSnmp()));
        protocols.add(parseProtocol("IPMI", protocol.getIpmi()));
        protocols.add(parseProtocol("SSH", protocol.getSsh()));
        protocols.add(parseProtocol("Virtual Media", protocol.getVirtualMedia()));
        protocols.add(parseProtocol("KVMIP", protocol.getKvmIp()));
        propsMap.put(keyProtocolsProtocols, PluginUtil.stringAll(protocols));

        EthernetInterfacesRoot ethernetRoot = manager.getEthernetInterfacesRoot();
        ethernetRoot.link();
        EthernetInterfacesList ethernetList = ethernetRoot.getEthernetInterfacesList();
        // Same 0/1 flag scheme as the serial section; only the first Ethernet interface is read.
        if (PluginUtil.isCollectionEmpty(ethernetList)) {
            propsMap.put(keyEthernetSize, 0);
        } else {
            propsMap.put(keyEthernetSize, 1);
            EthernetInterfaces ethernet = ethernetList.get(0);
            ethernet.link();
            // This drops the serial rows that may still be in details from the branch above.
            details.clear();
            ODataBasic ethernetBasic = ethernet.getODataBasic();
            Status ethernetStatus = ethernet.getStatus();
            details.put("State", ethernetStatus.getState());
            details.put("Name", ethernetBasic.getName());
            details.put("Description", ethernetBasic.getDescription());
            details.put("Health", ethernetStatus.getHealth());

            details.put("Interface Enabled", PluginUtil.transferBoolean(ethernet.getInterfaceEnabled()));
            details.put("MAC Address", ethernet.getMacAddress());
            details.put("Speed Mbps", String.valueOf(ethernet.getSpeedMbps()));
            details.put("Auto Neg", PluginUtil.transferBoolean(ethernet.getAutoNeg()));
            details.put("Full Duplex", PluginUtil.transferBoolean(ethernet.getFullDuplex()));
            details.put("MTU Size", String.valueOf(ethernet.getMtuSize()));
            details.put("Host Name", ethernet.getHostName());
            details.put("IPv6 Default Gateway", ethernet.getIpv6DefaultGateway());
            details.put("Name Servers", PluginUtil.stringListData(ethernet.getNameServers()));
            // getVlan() is dereferenced directly, so the interface must report a VLAN object.
            details.put("VLAN", PluginUtil.transferBoolean(ethernet.getVlan().getVlanEnable()));

            propsMap.put(keyEthernetDetail, PluginUtil.stringDetail(details));

            IPv4AddressList ipv4AddList = ethernet.getIpv4AddressList();
            // initialize() runs before size() and get(), and each list below follows the same
            // order.
            ipv4AddList.initialize();
            // The count is stored as a string, unlike the Integer section flags, so readers must
            // parse it.
            propsMap.put(keyEthernetIPv4AddressListSize, String.valueOf(ipv4AddList.size()));
            // Each address becomes one stringMaster row of address, subnet mask, origin and
            // gateway, keyed by prefix plus index; an empty list stores size "0" and no rows.
            for (int c = 0; c < ipv4AddList.size(); c++) {
                IPv4Address item = ipv4AddList.get(c);
                propsMap.put(keyEthernetIPv4AddressList + c, PluginUtil.stringMaster(item.getAddress(), item.getSubnetMask(), item
                        .getAddressOrigin(), item.getGateway()));
            }

            IPv6AddressPolicyTableList ipv6AddPolicyList = ethernet.getIpv6AddressPolicyTableList();
            ipv6AddPolicyList.initialize();
            propsMap.put(keyEthernetIPv6AddressPolicyTableListSize, String.valueOf(ipv6AddPolicyList.size()));
            for (int c = 0; c < ipv6AddPolicyList.size(); c++) {
                IPv6AddressPolicyTable item = ipv6AddPolicyList.get(c);
                // Precedence and label are converted with String.valueOf, so the row is prefix,
                // precedence and label as text.
                propsMap.put(keyEthernetIPv6AddressPolicyTableList + c, PluginUtil.stringMaster(item.getPrefix(), String
                        .valueOf(item.getPrecedence()), String.valueOf(item.getLabel())));
            }

            IPv6AddressList ipv6AddList = ethernet.getIpv6AddressList();
            ipv6AddList.initialize();
            propsMap.put(keyEthernetIPv6AddressListSize, String.valueOf(ipv6AddList.size()));
            for (int c = 0; c < ipv6AddList.size(); c++) {
                IPv6Address item = ipv6AddList.get(c);
                // Row order is address, origin, prefix length and address state.
                propsMap.put(keyEthernetIPv6AddressList + c, PluginUtil.stringMaster(item.getAddress(), item.getAddressOrigin(),
                        String.valueOf(item.getPrefixLength()), item.getAddressState()));
            }

            IPv6StaticAddressList ipv6StaticAddList = ethernet.getIpv6StaticAddressList();
            ipv6StaticAddList.initialize();
            propsMap.put(keyEthernetIPv6StaticAddressListSize, String.valueOf(ipv6StaticAddList.size()));
            for (int c = 0; c < ipv6StaticAddList.size(); c++) {
                IPv6StaticAddress item = ipv6StaticAddList.get(c);
                // Static addresses carry only two columns: the address and its prefix length.
                propsMap.put(keyEthernetIPv6StaticAddressList + c, PluginUtil.stringMaster(item.getAddress(), String.valueOf(item
                        .getPrefixLength())));
            }

            // The gateway is also stored under its own key, in addition to the "IPv6 Default
            // Gateway" row in the Ethernet detail block.
            propsMap.put(keyEthernetIPv6DefaultGateway, ethernet.getIpv6DefaultGateway());

            // The manager's reset OData id is passed through PluginUtil.slash2Dash before storing.
            propsMap.put(keyManagersResetODataId, PluginUtil.slash2Dash(manager.getManagerResetODataId()));
        }

        return propsMap;
    }

    /**
     * Returns [enabled, max concurrent sessions, connect types] as strings, or an empty list for a
     * null console, so the caller's row keeps its label either way.
     */
    private List<String> parseConsole(Console console) {
        List<String> consoleList = new ArrayList<>();
        if (console == null) {
            return consoleList;
        }
        consoleList.add(PluginUtil.transferBoolean(console.getServiceEnabled()));
        consoleList.add(String.valueOf(console.getMaxConcurrentSessions()));
        consoleList.add(PluginUtil.stringListData(console.getConnectTypesSupported()));
        return consoleList;
    }

    /**
     * Returns [name, enabled, port]. Unlike parseConsole, it has no null branch, so each protocol
     * getter passed in here must return an object.
     */
    private List<String> parseProtocol(String name, Protocol protocol) {
        List<String> list = new ArrayList<>();
        list.add(name);
        list.add(PluginUtil.transferBoolean(protocol.getProtocolEnabled()));
        list.add(String.valueOf(protocol.getPort()));
        return list;
    }
}
