package com.ibm.commerce.installment.facade.server.entity.datatypes.impl;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityFactory;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentRoot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class InstallmentEntityFactoryImpl extends EFactoryImpl implements InstallmentEntityFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static InstallmentEntityFactory init() {
		try {
			InstallmentEntityFactory theInstallmentEntityFactory = (InstallmentEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Installment/entity");
			if (theInstallmentEntityFactory != null) {
				return theInstallmentEntityFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new InstallmentEntityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InstallmentEntityFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createInstallmentRoot();
			case 1: return (EObject)createInsrule();
			case 2: return (EObject)createInsrulecatent();
			case 3: return (EObject)createInsrulecatgrp();
			case 4: return (EObject)createInsrulecond();
			case 5: return (EObject)createInsruleinsopt();
			case 6: return (EObject)createInsrulepaymthd();
			default:
				throw new IllegalArgumentException(new StringBuilder("The class '").append(eClass.getName()).append("' is not a valid classifier").toString());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public InstallmentRoot createInstallmentRoot() {
		InstallmentRootImpl installmentRoot = new InstallmentRootImpl();
		return installmentRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Insrule createInsrule() {
		InsruleImpl insrule = new InsruleImpl();
		return insrule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Insrulecatent createInsrulecatent() {
		InsrulecatentImpl insrulecatent = new InsrulecatentImpl();
		return insrulecatent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Insrulecatgrp createInsrulecatgrp() {
		InsrulecatgrpImpl insrulecatgrp = new InsrulecatgrpImpl();
		return insrulecatgrp;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Insrulecond createInsrulecond() {
		InsrulecondImpl insrulecond = new InsrulecondImpl();
		return insrulecond;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Insruleinsopt createInsruleinsopt() {
		InsruleinsoptImpl insruleinsopt = new InsruleinsoptImpl();
		return insruleinsopt;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Insrulepaymthd createInsrulepaymthd() {
		InsrulepaymthdImpl insrulepaymthd = new InsrulepaymthdImpl();
		return insrulepaymthd;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public InstallmentEntityPackage getInstallmentEntityPackage() {
		return (InstallmentEntityPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static InstallmentEntityPackage getPackage() {
		return InstallmentEntityPackage.eINSTANCE;
	}

} //InstallmentEntityFactoryImpl
