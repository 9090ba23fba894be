package com.ibm.commerce.contentmanagement.objects;

public interface TaskGroupTaskRel extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper,  com.ibm.commerce.contentmanagement.objimpl.TaskGroupTaskRelBase {
    static final String COPYRIGHT =
    	    "(c) Copyright Example Software Vendor 1996,2008";
}
