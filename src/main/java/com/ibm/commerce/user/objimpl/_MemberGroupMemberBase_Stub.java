package com.ibm.commerce.user.objimpl;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

/**
 * RMI-IIOP client stub for MemberGroupMemberBase; it declares no remote methods of its own.
 */
public class _MemberGroupMemberBase_Stub extends Stub implements MemberGroupMemberBase, Remote {

    /**
     * Repository ID of a type that has no remote operations; this stub only carries its identity.
     */
    private static final String _type_ids[] = {
            "RMI:com.ibm.commerce.user.objimpl.MemberGroupMemberBase:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }
}
