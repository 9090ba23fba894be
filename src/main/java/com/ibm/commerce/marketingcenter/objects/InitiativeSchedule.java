package com.ibm.commerce.marketingcenter.objects;

/**
 * Remote interface of the entity bean of the schedule of an initiative in an e-Marketing Spot, with its dates and priority (INITSCHED). Its fields travel by the copy helper.
 */
public interface InitiativeSchedule extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
