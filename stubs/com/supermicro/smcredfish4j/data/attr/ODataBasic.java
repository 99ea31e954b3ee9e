// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.attr;

import com.supermicro.smcredfish4j.data.RedfishResource;

public class ODataBasic extends RedfishResource {

    public String getName() { return text("Name"); }
    public String getDescription() { return text("Description"); }
}
