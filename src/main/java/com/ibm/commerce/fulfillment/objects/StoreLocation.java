/*
 * Maps the STLOC table to the JPA entity named StoreLocation. All mapped state is inherited from
 * StoreLocationEntityBase, since this class adds only a constant.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.StoreLocationEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "StoreLocation")
@Table(name = "STLOC")
public class StoreLocation extends StoreLocationEntityBase {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";
}
