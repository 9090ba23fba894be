/*
 * Exposes the metadata of an EMF model package: fourteen EClass fields, each returned unchanged by
 * its class accessor, and per-feature accessors that fetch one EAttribute or EReference from a
 * class's structural feature list by a fixed zero-based position. Every feature accessor reads the
 * shared EClass field, calls getEStructuralFeatures(), takes the entry at a hard-coded index and
 * casts it to the expected metadata type. The indices therefore form a contract with the order of
 * features in each class's list. In every class here, the attributes take the low positions and
 * the references follow them. All fields start null, so they must be assigned before any accessor
 * is called.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Accessors that return the EClass objects for the marketing entity types and
 * their attribute and reference features, looked up by position.
 */
public class MarketingEntityPackageImpl extends EPackageImpl implements MarketingEntityPackage {
    /**
     * Read at indices 5, 6 and 7 by the accessors below, so this class's feature list needs at
     * least eight entries. A shorter list makes get throw IndexOutOfBoundsException, and a null
     * field makes the call throw NullPointerException.
     */
    private EClass dmelementnvpEClass = null;
    /**
     * Its feature list must hold four attributes at positions 0 to 3, followed by one reference at
     * position 4.
     */
    private EClass dmelementtypeEClass = null;
    /**
     * Its feature list must hold eight attributes at positions 0 to 7; no reference is read from
     * it.
     */
    private EClass dmelestatsEClass = null;
    /**
     * Has the longest layout in this class: fourteen attributes at positions 0 to 13, then two
     * references at 14 and 15, so the list needs sixteen entries.
     */
    private EClass dmeletemplateEClass = null;
    /**
     * Its feature list must hold six attributes at positions 0 to 5, followed by references at 6
     * and 7.
     */
    private EClass dmemspotcmdEClass = null;
    /**
     * Uses the same shape as the field above it: attributes at positions 0 to 5 and references at
     * 6 and 7.
     */
    private EClass dmemspotcolldefEClass = null;
    /**
     * Its feature list must hold seven attributes at positions 0 to 6, followed by one reference
     * at 7.
     */
    private EClass dmemspotdefEClass = null;
    /**
     * Its feature list must hold five attributes at positions 0 to 4, followed by one reference at
     * 5.
     */
    private EClass dmemspotordEClass = null;
    /**
     * Its feature list must hold three attributes at positions 0 to 2, followed by references at 3
     * and 4.
     */
    private EClass dmemspotpageEClass = null;
    /**
     * Its feature list must hold six attributes at positions 0 to 5, with no reference.
     */
    private EClass dmemspotstatsEClass = null;
    /**
     * Its feature list must hold four attributes at positions 0 to 3, followed by one reference at
     * 4.
     */
    private EClass dmexpfamilyEClass = null;
    /**
     * Its feature list must hold ten attributes at positions 0 to 9, with no reference.
     */
    private EClass dmexplogEClass = null;
    /**
     * Its feature list must hold fifteen attributes at positions 0 to 14, the most attribute
     * positions of any class here.
     */
    private EClass dmexpstatsEClass = null;
    /**
     * Only positions 0 to 2 of its feature list are read.
     */
    private EClass dmexptypeEClass = null;

    /**
     * Index 5 is the sixth entry of the list. The cast throws ClassCastException if that entry is
     * a reference rather than an attribute.
     */
    @Override
    public EAttribute getDmelementnvp_Seq() {
        return (EAttribute) this.dmelementnvpEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Optcounter comes right after Seq in this class, at 6 against 5.
     */
    @Override
    public EAttribute getDmelementnvp_Optcounter() {
        return (EAttribute) this.dmelementnvpEClass.getEStructuralFeatures().get(6);
    }

    /**
     * The reference follows the attributes. If an attribute were added ahead of position 7, this
     * reference would move to 8, and get(7) would return an attribute that fails the cast.
     */
    @Override
    public EReference getDmelementnvp_DmelementForDmelementnvp() {
        return (EReference) this.dmelementnvpEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Returns the field with no null check, so it yields null until the field is assigned. The
     * feature accessors of this class throw instead in that case.
     */
    @Override
    public EClass getDmelementtype() {
        return this.dmelementtypeEClass;
    }

    /**
     * Position 0 is the first feature in the list. Reordering the list changes which attribute
     * this and the next three accessors return, without any error.
     */
    @Override
    public EAttribute getDmelementtype_Dmelementtype_id() {
        return (EAttribute) this.dmelementtypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmelementtype_Type() {
        return (EAttribute) this.dmelementtypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmelementtype_Description() {
        return (EAttribute) this.dmelementtypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDmelementtype_Optcounter() {
        return (EAttribute) this.dmelementtypeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Position 4 directly follows the four attributes at 0 to 3, and it is the only reference this
     * class exposes.
     */
    @Override
    public EReference getDmelementtype_DmeletemplateForDmelementtype() {
        return (EReference) this.dmelementtypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getDmelestats() {
        return this.dmelestatsEClass;
    }

    /**
     * The cast succeeds only while position 0 holds an attribute. Each later accessor of this
     * class reads the next position, up to 7.
     */
    @Override
    public EAttribute getDmelestats_Dmelement_id() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmelestats_Storeent_id() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmelestats_Counter() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Field1 to Field4 occupy the consecutive positions 3 to 6, so each accessor's index is one
     * more than the previous one.
     */
    @Override
    public EAttribute getDmelestats_Field1() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDmelestats_Field2() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDmelestats_Field3() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getDmelestats_Field4() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Optcounter is last, at 7. An attribute inserted among Field1 to Field4 would push it to 8
     * and require changing this index.
     */
    @Override
    public EAttribute getDmelestats_Optcounter() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getDmeletemplate() {
        return this.dmeletemplateEClass;
    }

    /**
     * The sixteen accessors of this class read positions 0 to 15 in declaration order, so each
     * index equals its accessor's place in that sequence.
     */
    @Override
    public EAttribute getDmeletemplate_Dmeletemplate_id() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmeletemplate_Dmelementtype_id() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmeletemplate_Name() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDmeletemplate_Storeent_id() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDmeletemplate_Description() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Displayxml, Implxml, Behaviorxml and Relatedxml take the consecutive positions 5 to 8.
     */
    @Override
    public EAttribute getDmeletemplate_Displayxml() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getDmeletemplate_Implxml() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getDmeletemplate_Behaviorxml() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getDmeletemplate_Relatedxml() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Field1 to Field4 take positions 9 to 12, four positions after Displayxml at 5.
     */
    @Override
    public EAttribute getDmeletemplate_Field1() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getDmeletemplate_Field2() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getDmeletemplate_Field3() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getDmeletemplate_Field4() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Optcounter at 13 is the last attribute, and the two references follow at 14 and 15.
     */
    @Override
    public EAttribute getDmeletemplate_Optcounter() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(13);
    }

    /**
     * The first reference sits at 14. The cast to EReference fails if an extra attribute pushes
     * the attributes past index 13.
     */
    @Override
    public EReference getDmeletemplate_DmelementForDmeletemplate() {
        return (EReference) this.dmeletemplateEClass.getEStructuralFeatures().get(14);
    }

    /**
     * This is the highest index used for this class, so a list of only fifteen entries would make
     * get(15) throw IndexOutOfBoundsException.
     */
    @Override
    public EReference getDmeletemplate_DmelementtypeForDmeletemplate() {
        return (EReference) this.dmeletemplateEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EClass getDmemspotcmd() {
        return this.dmemspotcmdEClass;
    }

    /**
     * Positions 0 to 5 are cast to EAttribute, and the two positions after Optcounter are cast to
     * EReference.
     */
    @Override
    public EAttribute getDmemspotcmd_Dmemspotcmd_id() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmemspotcmd_Contenttype() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmemspotcmd_Storeent_id() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDmemspotcmd_Emspot_id() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDmemspotcmd_Dmemspotord_id() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDmemspotcmd_Optcounter() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(5);
    }

    /**
     * The first reference sits at 6, right after Optcounter at 5. The next accessor reads 7.
     */
    @Override
    public EReference getDmemspotcmd_DmemspotordForDmemspotcmd() {
        return (EReference) this.dmemspotcmdEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getDmemspotcmd_EmspotForDmemspotcmd() {
        return (EReference) this.dmemspotcmdEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getDmemspotcolldef() {
        return this.dmemspotcolldefEClass;
    }

    /**
     * Uses the same index layout as the class above it: six attributes, then references at 6 and
     * 7.
     */
    @Override
    public EAttribute getDmemspotcolldef_Dmemspotcolldef_id() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmemspotcolldef_Emspot_id() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmemspotcolldef_Storeent_id() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDmemspotcolldef_Collateral_id() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Seq precedes Optcounter here, at 4 against 5.
     */
    @Override
    public EAttribute getDmemspotcolldef_Seq() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDmemspotcolldef_Optcounter() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(5);
    }

    /**
     * The first reference sits at 6. The two reference accessors of this class depend on exactly
     * six attributes coming before them.
     */
    @Override
    public EReference getDmemspotcolldef_CollateralForDmemspotcolldef() {
        return (EReference) this.dmemspotcolldefEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getDmemspotcolldef_EmspotForDmemspotcolldef() {
        return (EReference) this.dmemspotcolldefEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getDmemspotdef() {
        return this.dmemspotdefEClass;
    }

    /**
     * The seven attributes read here occupy positions 0 to 6, and the single reference is at 7.
     */
    @Override
    public EAttribute getDmemspotdef_Dmemspotdef_id() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmemspotdef_Emspot_id() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmemspotdef_Storeent_id() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDmemspotdef_Contenttype() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDmemspotdef_Content() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDmemspotdef_Optcounter() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Seq comes after Optcounter here, at 6 against 5. That is the reverse of the dmelementnvp and
     * dmemspotcolldef accessors, so an index cannot be inferred from a feature's name across
     * classes.
     */
    @Override
    public EAttribute getDmemspotdef_Seq() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(6);
    }

    /**
     * This is the only reference of the class, at the position after Seq.
     */
    @Override
    public EReference getDmemspotdef_EmspotForDmemspotdef() {
        return (EReference) this.dmemspotdefEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getDmemspotord() {
        return this.dmemspotordEClass;
    }

    /**
     * Five attributes take positions 0 to 4, so the single reference is read at 5.
     */
    @Override
    public EAttribute getDmemspotord_Dmemspotord_id() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmemspotord_Contenttype() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmemspotord_Orderingname() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDmemspotord_Interfacename() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDmemspotord_Optcounter() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(4);
    }

    /**
     * If an attribute were added before position 5, this get(5) would return an attribute and the
     * EReference cast would throw ClassCastException.
     */
    @Override
    public EReference getDmemspotord_DmemspotcmdForDmemspotord() {
        return (EReference) this.dmemspotordEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getDmemspotpage() {
        return this.dmemspotpageEClass;
    }

    /**
     * Only three attributes come before the references in this class, so Emspot_id at 0 and
     * Dmpage_id at 1 are followed by Optcounter at 2.
     */
    @Override
    public EAttribute getDmemspotpage_Emspot_id() {
        return (EAttribute) this.dmemspotpageEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmemspotpage_Dmpage_id() {
        return (EAttribute) this.dmemspotpageEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmemspotpage_Optcounter() {
        return (EAttribute) this.dmemspotpageEClass.getEStructuralFeatures().get(2);
    }

    /**
     * The references sit at 3 and 4 and are read in that order by this accessor and the next one.
     */
    @Override
    public EReference getDmemspotpage_DmpageForDmemspotpage() {
        return (EReference) this.dmemspotpageEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getDmemspotpage_EmspotForDmemspotpage() {
        return (EReference) this.dmemspotpageEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getDmemspotstats() {
        return this.dmemspotstatsEClass;
    }

    /**
     * This class has no reference accessor, so every index from 0 to 5 is cast to EAttribute.
     */
    @Override
    public EAttribute getDmemspotstats_Dmactivity_id() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmemspotstats_Emspot_id() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmemspotstats_Storeent_id() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Views and Clicks sit at the adjacent positions 3 and 4, before Optcounter at 5.
     */
    @Override
    public EAttribute getDmemspotstats_Views() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDmemspotstats_Clicks() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDmemspotstats_Optcounter() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getDmexpfamily() {
        return this.dmexpfamilyEClass;
    }

    /**
     * Four attributes take positions 0 to 3, and the single reference follows at 4.
     */
    @Override
    public EAttribute getDmexpfamily_Dmactivity_id() {
        return (EAttribute) this.dmexpfamilyEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmexpfamily_Family_id() {
        return (EAttribute) this.dmexpfamilyEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmexpfamily_Seq() {
        return (EAttribute) this.dmexpfamilyEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDmexpfamily_Optcounter() {
        return (EAttribute) this.dmexpfamilyEClass.getEStructuralFeatures().get(3);
    }

    /**
     * This is the only reference of the class, read from the position after Optcounter at 3.
     */
    @Override
    public EReference getDmexpfamily_DmactivityForDmexpfamily() {
        return (EReference) this.dmexpfamilyEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getDmexplog() {
        return this.dmexplogEClass;
    }

    /**
     * All ten accessors of this class read attributes. Their indices run from 0 to 9 in
     * declaration order, with no reference among them.
     */
    @Override
    public EAttribute getDmexplog_Dmexplog_id() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmexplog_Storeent_id() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmexplog_Experiment_id() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDmexplog_Testelement_id() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDmexplog_Personalizationid() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Created and Clicked sit at the adjacent positions 5 and 6, after Personalizationid at 4.
     */
    @Override
    public EAttribute getDmexplog_Created() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getDmexplog_Clicked() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getDmexplog_Value() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getDmexplog_Contenttype() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Optcounter at 9 closes the list, so a list of nine entries would make get(9) throw
     * IndexOutOfBoundsException.
     */
    @Override
    public EAttribute getDmexplog_Optcounter() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EClass getDmexpstats() {
        return this.dmexpstatsEClass;
    }

    /**
     * Fifteen attribute accessors read positions 0 to 14. Experiment_id, Testelement_id and
     * Storeent_id take 0 to 2.
     */
    @Override
    public EAttribute getDmexpstats_Experiment_id() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmexpstats_Testelement_id() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmexpstats_Storeent_id() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Views, Vieworders and Viewrevenue take positions 3 to 5, and their click counterparts take 6
     * to 8. So getDmexpstats_Clickrevenue reads get(8), three positions after Viewrevenue at
     * get(5).
     */
    @Override
    public EAttribute getDmexpstats_Views() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDmexpstats_Vieworders() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDmexpstats_Viewrevenue() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getDmexpstats_Clicks() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getDmexpstats_Clickorders() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getDmexpstats_Clickrevenue() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Currency at 9 separates the revenue figures from Field1 to Field4 at 10 to 13.
     */
    @Override
    public EAttribute getDmexpstats_Currency() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getDmexpstats_Field1() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getDmexpstats_Field2() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getDmexpstats_Field3() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getDmexpstats_Field4() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(13);
    }

    /**
     * Index 14 is the largest one used for this class, so its feature list must hold at least
     * fifteen entries.
     */
    @Override
    public EAttribute getDmexpstats_Optcounter() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(14);
    }

    /**
     * Like the other class accessors, this returns the stored field directly. It is null until the
     * field is assigned.
     */
    @Override
    public EClass getDmexptype() {
        return this.dmexptypeEClass;
    }

    /**
     * Only three accessors exist for this class, reading positions 0 to 2, and no Optcounter
     * position is read for it.
     */
    @Override
    public EAttribute getDmexptype_Dmexptype_id() {
        return (EAttribute) this.dmexptypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDmexptype_Type() {
        return (EAttribute) this.dmexptypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDmexptype_Description() {
        return (EAttribute) this.dmexptypeEClass.getEStructuralFeatures().get(2);
    }
}
