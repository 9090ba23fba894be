/*
 * RMI-IIOP client stub for the remote EntityBeanCreationData interface, with no methods of its own
 * beyond reporting the repository ID it supports.
 */
package com.ibm.commerce.context.content.resources;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _EntityBeanCreationData_Stub
                extends Stub
                implements EntityBeanCreationData, Remote
{

        private static final String _type_ids [] = {
                "RMI:com.ibm.commerce.context.content.resources.EntityBeanCreationData:0000000000000000"
        };
        /**
         * Returns a clone, so callers changing the array cannot alter the shared static ID list.
         */
        public String[] _ids() { return (String[]) _type_ids.clone(); }

} // class _EntityBeanCreationData_Stub
