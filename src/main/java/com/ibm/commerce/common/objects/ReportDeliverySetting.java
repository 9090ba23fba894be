package com.ibm.commerce.common.objects;

/**
 * Remote interface of the report delivery setting: how a store's periodic reports are delivered entity bean (RPTDLVSET).
 */
public interface ReportDeliverySetting extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
