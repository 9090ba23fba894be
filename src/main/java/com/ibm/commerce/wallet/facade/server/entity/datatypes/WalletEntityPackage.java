/*
 * Declares the metadata of the wallet entity model. This covers the namespace identity, the
 * integer ids of its four classes and of their features, typed accessors for the matching EClass,
 * EAttribute and EReference objects, and a Literals interface that keeps those objects as
 * constants. The shared eINSTANCE comes from WalletEntityPackageImpl.init() when the interface is
 * first loaded. Every Literals constant is read from that instance, so the package object exists
 * before any constant is used. The id constants and the accessors describe the same features, so a
 * change to one must be matched in the other.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletEntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the wallet entity model: the class and feature IDs, and the metadata objects
 * that WalletEntityPackageImpl builds.
 */
public interface WalletEntityPackage extends EPackage {

	/**
	 * Name, namespace URI and prefix that identify this package, for example when the model is
	 * read or written as XML.
	 */
	public static final String eNAME = "datatypes";
	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/Wallet/entity";
	public static final String eNS_PREFIX = "_wal";
	/**
	 * Built once, when the interface is first loaded; the accessors below and the Literals
	 * constants all go through this instance.
	 */
	public static final WalletEntityPackage eINSTANCE = WalletEntityPackageImpl.init();

	/**
	 * Class ids run from 0 to 3 in declaration order: WALLET_ROOT is 0, WALLET 1, WALLETITEM 2 and
	 * WIREL 3.
	 */
	public static final int WALLET_ROOT = 0;
	/**
	 * Feature ids restart at 0 in each class and run without gaps, so each FEATURE_COUNT is the
	 * last id plus one. For WALLET_ROOT, the ids 0, 1 and 2 give a count of 3.
	 */
	public static final int WALLET_ROOT__WALLET = 0;
	public static final int WALLET_ROOT__WALLETITEM = 1;
	public static final int WALLET_ROOT__WIREL = 2;
	public static final int WALLET_ROOT_FEATURE_COUNT = 3;

	/**
	 * WALLET gives its eight attributes ids 0 to 7 and its item reference id 8, for a count of 9.
	 * Inserting a feature in the middle means renumbering every later id and the count.
	 */
	public static final int WALLET = 1;
	public static final int WALLET__WALLET_ID = 0;
	public static final int WALLET__STOREENT_ID = 1;
	public static final int WALLET__MEMBER_ID = 2;
	public static final int WALLET__NAME = 3;
	public static final int WALLET__FIELD1 = 4;
	public static final int WALLET__FIELD2 = 5;
	public static final int WALLET__FIELD3 = 6;
	public static final int WALLET__OPTCOUNTER = 7;
	public static final int WALLET__WALLETITEM_FOR_WALLET = 8;
	public static final int WALLET_FEATURE_COUNT = 9;

	/**
	 * WALLETITEM lists its fourteen attributes first (0 to 13) and then its three references (14
	 * to 16), for a count of 17.
	 */
	public static final int WALLETITEM = 2;
	public static final int WALLETITEM__WALLETITEM_ID = 0;
	public static final int WALLETITEM__WALLET_ID = 1;
	public static final int WALLETITEM__NAME = 2;
	public static final int WALLETITEM__TYPE = 3;
	public static final int WALLETITEM__UNREAD = 4;
	public static final int WALLETITEM__DELETABLE = 5;
	public static final int WALLETITEM__MOVABLE = 6;
	public static final int WALLETITEM__RENAMABLE = 7;
	public static final int WALLETITEM__CREATIONDATE = 8;
	public static final int WALLETITEM__CONTENT = 9;
	public static final int WALLETITEM__FIELD1 = 10;
	public static final int WALLETITEM__FIELD2 = 11;
	public static final int WALLETITEM__FIELD3 = 12;
	public static final int WALLETITEM__OPTCOUNTER = 13;
	public static final int WALLETITEM__WALLET_FOR_WALLETITEM = 14;
	public static final int WALLETITEM__WIREL_FOR_WALLETITEM = 15;
	public static final int WALLETITEM__WIREL_FOR_WALLETITEM2 = 16;
	public static final int WALLETITEM_FEATURE_COUNT = 17;

	/**
	 * WIREL has four attributes (0 to 3) and two references (4 and 5), named after walletitem just
	 * as WALLETITEM has two references named after wirel.
	 */
	public static final int WIREL = 3;
	public static final int WIREL__WALLETITEM_ID_PNT = 0;
	public static final int WIREL__WALLETITEM_ID_CHD = 1;
	public static final int WIREL__TYPE = 2;
	public static final int WIREL__OPTCOUNTER = 3;
	public static final int WIREL__WALLETITEM_FOR_WIREL = 4;
	public static final int WIREL__WALLETITEM_FOR_WIREL2 = 5;
	public static final int WIREL_FEATURE_COUNT = 6;

	/**
	 * Each accessor returns the metadata object of one class or feature of this package. The names
	 * pair with the id constants above; for example, getWallet_Name matches WALLET__NAME.
	 */
	public EClass getWalletRoot();
	public EReference getWalletRoot_Wallet();
	public EReference getWalletRoot_Walletitem();
	public EReference getWalletRoot_Wirel();
	public EClass getWallet();
	public EAttribute getWallet_Wallet_id();
	public EAttribute getWallet_Storeent_id();
	public EAttribute getWallet_Member_id();
	public EAttribute getWallet_Name();
	public EAttribute getWallet_Field1();
	public EAttribute getWallet_Field2();
	public EAttribute getWallet_Field3();
	public EAttribute getWallet_Optcounter();
	public EReference getWallet_WalletitemForWallet();
	public EClass getWalletitem();
	public EAttribute getWalletitem_Walletitem_id();
	public EAttribute getWalletitem_Wallet_id();
	public EAttribute getWalletitem_Name();
	public EAttribute getWalletitem_Type();
	public EAttribute getWalletitem_Unread();
	public EAttribute getWalletitem_Deletable();
	public EAttribute getWalletitem_Movable();
	public EAttribute getWalletitem_Renamable();
	public EAttribute getWalletitem_Creationdate();
	public EAttribute getWalletitem_Content();
	public EAttribute getWalletitem_Field1();
	public EAttribute getWalletitem_Field2();
	public EAttribute getWalletitem_Field3();
	public EAttribute getWalletitem_Optcounter();
	public EReference getWalletitem_WalletForWalletitem();
	public EReference getWalletitem_WirelForWalletitem();
	public EReference getWalletitem_WirelForWalletitem2();
	public EClass getWirel();
	public EAttribute getWirel_Walletitem_id_pnt();
	public EAttribute getWirel_Walletitem_id_chd();
	public EAttribute getWirel_Type();
	public EAttribute getWirel_Optcounter();
	public EReference getWirel_WalletitemForWirel();
	public EReference getWirel_WalletitemForWirel2();
	/**
	 * Returns the factory that creates instances of this package's classes.
	 */
	public WalletEntityFactory getWalletEntityFactory();

	/**
	 * The metadata objects of each class and feature, read from eINSTANCE.
	 */
	public interface Literals {

		/**
		 * Each constant is filled once, when Literals is first used, by calling the matching
		 * accessor on eINSTANCE. It then refers to the same object that the accessor returns.
		 */
		public static final EClass WALLET_ROOT = eINSTANCE.getWalletRoot();
		public static final EReference WALLET_ROOT__WALLET = eINSTANCE.getWalletRoot_Wallet();
		public static final EReference WALLET_ROOT__WALLETITEM = eINSTANCE.getWalletRoot_Walletitem();
		public static final EReference WALLET_ROOT__WIREL = eINSTANCE.getWalletRoot_Wirel();
		/**
		 * Wallet metadata, in the same order as the WALLET feature ids, with the item reference
		 * last.
		 */
		public static final EClass WALLET = eINSTANCE.getWallet();
		public static final EAttribute WALLET__WALLET_ID = eINSTANCE.getWallet_Wallet_id();
		public static final EAttribute WALLET__STOREENT_ID = eINSTANCE.getWallet_Storeent_id();
		public static final EAttribute WALLET__MEMBER_ID = eINSTANCE.getWallet_Member_id();
		public static final EAttribute WALLET__NAME = eINSTANCE.getWallet_Name();
		public static final EAttribute WALLET__FIELD1 = eINSTANCE.getWallet_Field1();
		public static final EAttribute WALLET__FIELD2 = eINSTANCE.getWallet_Field2();
		public static final EAttribute WALLET__FIELD3 = eINSTANCE.getWallet_Field3();
		public static final EAttribute WALLET__OPTCOUNTER = eINSTANCE.getWallet_Optcounter();
		public static final EReference WALLET__WALLETITEM_FOR_WALLET = eINSTANCE.getWallet_WalletitemForWallet();
		/**
		 * Walletitem metadata; the final three entries are references and the rest are attributes,
		 * following the WALLETITEM id order.
		 */
		public static final EClass WALLETITEM = eINSTANCE.getWalletitem();
		public static final EAttribute WALLETITEM__WALLETITEM_ID = eINSTANCE.getWalletitem_Walletitem_id();
		public static final EAttribute WALLETITEM__WALLET_ID = eINSTANCE.getWalletitem_Wallet_id();
		public static final EAttribute WALLETITEM__NAME = eINSTANCE.getWalletitem_Name();
		public static final EAttribute WALLETITEM__TYPE = eINSTANCE.getWalletitem_Type();
		public static final EAttribute WALLETITEM__UNREAD = eINSTANCE.getWalletitem_Unread();
		public static final EAttribute WALLETITEM__DELETABLE = eINSTANCE.getWalletitem_Deletable();
		public static final EAttribute WALLETITEM__MOVABLE = eINSTANCE.getWalletitem_Movable();
		public static final EAttribute WALLETITEM__RENAMABLE = eINSTANCE.getWalletitem_Renamable();
		public static final EAttribute WALLETITEM__CREATIONDATE = eINSTANCE.getWalletitem_Creationdate();
		public static final EAttribute WALLETITEM__CONTENT = eINSTANCE.getWalletitem_Content();
		public static final EAttribute WALLETITEM__FIELD1 = eINSTANCE.getWalletitem_Field1();
		public static final EAttribute WALLETITEM__FIELD2 = eINSTANCE.getWalletitem_Field2();
		public static final EAttribute WALLETITEM__FIELD3 = eINSTANCE.getWalletitem_Field3();
		public static final EAttribute WALLETITEM__OPTCOUNTER = eINSTANCE.getWalletitem_Optcounter();
		public static final EReference WALLETITEM__WALLET_FOR_WALLETITEM = eINSTANCE.getWalletitem_WalletForWalletitem();
		public static final EReference WALLETITEM__WIREL_FOR_WALLETITEM = eINSTANCE.getWalletitem_WirelForWalletitem();
		public static final EReference WALLETITEM__WIREL_FOR_WALLETITEM2 = eINSTANCE.getWalletitem_WirelForWalletitem2();
		/**
		 * Wirel metadata; the four attributes come first, then the two references that match
		 * WIREL__WALLETITEM_FOR_WIREL and WIREL__WALLETITEM_FOR_WIREL2.
		 */
		public static final EClass WIREL = eINSTANCE.getWirel();
		public static final EAttribute WIREL__WALLETITEM_ID_PNT = eINSTANCE.getWirel_Walletitem_id_pnt();
		public static final EAttribute WIREL__WALLETITEM_ID_CHD = eINSTANCE.getWirel_Walletitem_id_chd();
		public static final EAttribute WIREL__TYPE = eINSTANCE.getWirel_Type();
		public static final EAttribute WIREL__OPTCOUNTER = eINSTANCE.getWirel_Optcounter();
		public static final EReference WIREL__WALLETITEM_FOR_WIREL = eINSTANCE.getWirel_WalletitemForWirel();
		public static final EReference WIREL__WALLETITEM_FOR_WIREL2 = eINSTANCE.getWirel_WalletitemForWirel2();

	}

}

