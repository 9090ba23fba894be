package com.ibm.commerce.price.facade.datatypes.impl;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class PricePackageImpl extends EPackageImpl implements PricePackage {
	@Override
    public EReference getRespondPriceEquationDataAreaType_Respond() {
		return (EReference)respondPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getRespondPriceEquationDataAreaType_PriceEquation() {
		return (EReference)respondPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getRespondPriceEquationType() {
		return respondPriceEquationTypeEClass;
	}

	@Override
    public EReference getRespondPriceEquationType_DataArea() {
		return (EReference)respondPriceEquationTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getRespondPriceListDataAreaType() {
		return respondPriceListDataAreaTypeEClass;
	}

	@Override
    public EReference getRespondPriceListDataAreaType_Respond() {
		return (EReference)respondPriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getRespondPriceListDataAreaType_PriceList() {
		return (EReference)respondPriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getRespondPriceListType() {
		return respondPriceListTypeEClass;
	}

	@Override
    public EReference getRespondPriceListType_DataArea() {
		return (EReference)respondPriceListTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getRespondPriceRuleDataAreaType() {
		return respondPriceRuleDataAreaTypeEClass;
	}

	@Override
    public EReference getRespondPriceRuleDataAreaType_Respond() {
		return (EReference)respondPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getRespondPriceRuleDataAreaType_PriceRule() {
		return (EReference)respondPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getRespondPriceRuleType() {
		return respondPriceRuleTypeEClass;
	}

	@Override
    public EReference getRespondPriceRuleType_DataArea() {
		return (EReference)respondPriceRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getShowDisplayPriceDataAreaType() {
		return showDisplayPriceDataAreaTypeEClass;
	}

	@Override
    public EReference getShowDisplayPriceDataAreaType_Show() {
		return (EReference)showDisplayPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowDisplayPriceDataAreaType_DisplayPrice() {
		return (EReference)showDisplayPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowDisplayPriceType() {
		return showDisplayPriceTypeEClass;
	}

	@Override
    public EReference getShowDisplayPriceType_DataArea() {
		return (EReference)showDisplayPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getShowEntitledPriceDataAreaType() {
		return showEntitledPriceDataAreaTypeEClass;
	}

	@Override
    public EReference getShowEntitledPriceDataAreaType_Show() {
		return (EReference)showEntitledPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowEntitledPriceDataAreaType_EntitledPrice() {
		return (EReference)showEntitledPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowEntitledPriceType() {
		return showEntitledPriceTypeEClass;
	}

	@Override
    public EReference getShowEntitledPriceType_DataArea() {
		return (EReference)showEntitledPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getShowPriceConstantDataAreaType() {
		return showPriceConstantDataAreaTypeEClass;
	}

	@Override
    public EReference getShowPriceConstantDataAreaType_Show() {
		return (EReference)showPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowPriceConstantDataAreaType_PriceConstant() {
		return (EReference)showPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowPriceConstantType() {
		return showPriceConstantTypeEClass;
	}

	@Override
    public EReference getShowPriceConstantType_DataArea() {
		return (EReference)showPriceConstantTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getShowPriceEquationDataAreaType() {
		return showPriceEquationDataAreaTypeEClass;
	}

	@Override
    public EReference getShowPriceEquationDataAreaType_Show() {
		return (EReference)showPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowPriceEquationDataAreaType_PriceEquation() {
		return (EReference)showPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowPriceEquationType() {
		return showPriceEquationTypeEClass;
	}

	@Override
    public EReference getShowPriceEquationType_DataArea() {
		return (EReference)showPriceEquationTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getShowPriceListDataAreaType() {
		return showPriceListDataAreaTypeEClass;
	}

	@Override
    public EReference getShowPriceListDataAreaType_Show() {
		return (EReference)showPriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowPriceListDataAreaType_PriceList() {
		return (EReference)showPriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowPriceListType() {
		return showPriceListTypeEClass;
	}

	@Override
    public EReference getShowPriceListType_DataArea() {
		return (EReference)showPriceListTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getShowPriceRuleDataAreaType() {
		return showPriceRuleDataAreaTypeEClass;
	}

	@Override
    public EReference getShowPriceRuleDataAreaType_Show() {
		return (EReference)showPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowPriceRuleDataAreaType_PriceRule() {
		return (EReference)showPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowPriceRuleType() {
		return showPriceRuleTypeEClass;
	}

	@Override
    public EReference getShowPriceRuleType_DataArea() {
		return (EReference)showPriceRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EClass getSyncPriceListDataAreaType() {
		return syncPriceListDataAreaTypeEClass;
	}

	@Override
    public EReference getSyncPriceListDataAreaType_Sync() {
		return (EReference)syncPriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getSyncPriceListDataAreaType_PriceList() {
		return (EReference)syncPriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getSyncPriceListType() {
		return syncPriceListTypeEClass;
	}

	@Override
    public EReference getSyncPriceListType_DataArea() {
		return (EReference)syncPriceListTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EEnum getPriceConstantTypeEnumerationType() {
		return priceConstantTypeEnumerationTypeEEnum;
	}

	@Override
    public EEnum getPriceEquationEntryFormatEnumerationType() {
		return priceEquationEntryFormatEnumerationTypeEEnum;
	}

	@Override
    public EEnum getPriceListUsageEnumerationType() {
		return priceListUsageEnumerationTypeEEnum;
	}

	@Override
    public EEnum getPriceRuleElementTemplateGroupEnumerationType() {
		return priceRuleElementTemplateGroupEnumerationTypeEEnum;
	}

	@Override
    public EEnum getPriceRuleStateEnumerationType() {
		return priceRuleStateEnumerationTypeEEnum;
	}

	@Override
    public EEnum getPriceRuleTypeEnumerationType() {
		return priceRuleTypeEnumerationTypeEEnum;
	}

	@Override
    public EDataType getPriceConstantFormatType() {
		return priceConstantFormatTypeEDataType;
	}

	@Override
    public EDataType getPriceConstantTypeEnumerationTypeObject() {
		return priceConstantTypeEnumerationTypeObjectEDataType;
	}

	@Override
    public EDataType getPriceEquationEntryFormatEnumerationTypeObject() {
		return priceEquationEntryFormatEnumerationTypeObjectEDataType;
	}

	@Override
    public EDataType getPriceEquationEntryFormatType() {
		return priceEquationEntryFormatTypeEDataType;
	}

	@Override
    public EDataType getPriceListUsageEnumerationTypeObject() {
		return priceListUsageEnumerationTypeObjectEDataType;
	}

	@Override
    public EDataType getPriceListUsageType() {
		return priceListUsageTypeEDataType;
	}

	@Override
    public EDataType getPriceRuleElementTemplateGroupEnumerationTypeObject() {
		return priceRuleElementTemplateGroupEnumerationTypeObjectEDataType;
	}

	@Override
    public EDataType getPriceRuleElementTemplateGroupType() {
		return priceRuleElementTemplateGroupTypeEDataType;
	}

	@Override
    public EDataType getPriceRuleFormatType() {
		return priceRuleFormatTypeEDataType;
	}

	@Override
    public EDataType getPriceRuleStateEnumerationTypeObject() {
		return priceRuleStateEnumerationTypeObjectEDataType;
	}

	@Override
    public EDataType getPriceRuleStateType() {
		return priceRuleStateTypeEDataType;
	}

	@Override
    public EDataType getPriceRuleTypeEnumerationTypeObject() {
		return priceRuleTypeEnumerationTypeObjectEDataType;
	}

	@Override
    public PriceFactory getPriceFactory() {
		return (PriceFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	private EClass respondPriceEquationDataAreaTypeEClass = null;
	private EClass respondPriceEquationTypeEClass = null;
	private EClass respondPriceListDataAreaTypeEClass = null;
	private EClass respondPriceListTypeEClass = null;
	private EClass respondPriceRuleDataAreaTypeEClass = null;
	private EClass respondPriceRuleTypeEClass = null;
	private EClass showDisplayPriceDataAreaTypeEClass = null;
	private EClass showDisplayPriceTypeEClass = null;
	private EClass showEntitledPriceDataAreaTypeEClass = null;
	private EClass showEntitledPriceTypeEClass = null;
	private EClass showPriceConstantDataAreaTypeEClass = null;
	private EClass showPriceConstantTypeEClass = null;
	private EClass showPriceEquationDataAreaTypeEClass = null;
	private EClass showPriceEquationTypeEClass = null;
	private EClass showPriceListDataAreaTypeEClass = null;
	private EClass showPriceListTypeEClass = null;
	private EClass showPriceRuleDataAreaTypeEClass = null;
	private EClass showPriceRuleTypeEClass = null;
	private EClass syncPriceListDataAreaTypeEClass = null;
	private EClass syncPriceListTypeEClass = null;
	private EEnum priceConstantTypeEnumerationTypeEEnum = null;
	private EEnum priceEquationEntryFormatEnumerationTypeEEnum = null;
	private EEnum priceListUsageEnumerationTypeEEnum = null;
	private EEnum priceRuleElementTemplateGroupEnumerationTypeEEnum = null;
	private EEnum priceRuleStateEnumerationTypeEEnum = null;
	private EEnum priceRuleTypeEnumerationTypeEEnum = null;
	private EDataType priceConstantFormatTypeEDataType = null;
	private EDataType priceConstantTypeEnumerationTypeObjectEDataType = null;
	private EDataType priceEquationEntryFormatEnumerationTypeObjectEDataType = null;
	private EDataType priceEquationEntryFormatTypeEDataType = null;
	private EDataType priceListUsageEnumerationTypeObjectEDataType = null;
	private EDataType priceListUsageTypeEDataType = null;
	private EDataType priceRuleElementTemplateGroupEnumerationTypeObjectEDataType = null;
	private EDataType priceRuleElementTemplateGroupTypeEDataType = null;
	private EDataType priceRuleFormatTypeEDataType = null;
	private EDataType priceRuleStateEnumerationTypeObjectEDataType = null;
	private EDataType priceRuleStateTypeEDataType = null;
	private EDataType priceRuleTypeEnumerationTypeObjectEDataType = null;
}
