// Stand-in for the Redfish client library.
package com.supermicro.smcredfish4j.data.list.managers;

import com.supermicro.smcredfish4j.data.ResourceList;
import com.supermicro.smcredfish4j.data.managers.Managers;

public class ManagersList extends ResourceList<Managers> {

    public ManagersList() { super(Managers::new); }
}
