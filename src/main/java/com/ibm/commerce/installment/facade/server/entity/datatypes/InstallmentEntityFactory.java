/*
 * Declares the EMF factory that creates each of the seven model types, with a shared instance set
 * from InstallmentEntityFactoryImpl.init() when this interface is first initialized.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes;

import com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface InstallmentEntityFactory extends EFactory {
	InstallmentEntityFactory eINSTANCE = InstallmentEntityFactoryImpl.init();
	
	InstallmentRoot createInstallmentRoot();
	Insrule createInsrule();
	Insrulecatent createInsrulecatent();
	Insrulecatgrp createInsrulecatgrp();
	Insrulecond createInsrulecond();
	Insruleinsopt createInsruleinsopt();
	Insrulepaymthd createInsrulepaymthd();
	/**
	 * Leads back to the package that describes the types this factory creates.
	 */
	InstallmentEntityPackage getInstallmentEntityPackage();
}
