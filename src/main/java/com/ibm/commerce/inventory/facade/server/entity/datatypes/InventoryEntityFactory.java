package com.ibm.commerce.inventory.facade.server.entity.datatypes;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InventoryEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory to create concrete data type instances.
 * 
 */
public interface InventoryEntityFactory extends EFactory {
	/** The singleton instance of the data type factory. */
	public static final InventoryEntityFactory eINSTANCE = InventoryEntityFactoryImpl.init();	

    /** @return a new instance of <em>InventoryRoot</em> related class. */
    InventoryRoot createInventoryRoot();

    /** @return a new <em>invavl</em> instance of <em>Invavl</em> related class. */
    Invavl createInvavl();

    /** @return a new <em>invcnf</em> instance of <em>Invcnf</em> related class. */
    Invcnf createInvcnf();

    /** @return a new <em>invcnfrel</em> instance of <em>Invcnfrel</em> related class. */
    Invcnfrel createInvcnfrel();

    /** @return the corresponding package of this factory. */
	InventoryEntityPackage getInventoryEntityPackage();
	
}
