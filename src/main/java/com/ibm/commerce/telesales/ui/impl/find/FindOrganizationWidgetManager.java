package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

/**
 * This class handles the configurable UI elements in the Find Organization
 * dialog and the finding of organizations.
 * 
 */

public class FindOrganizationWidgetManager extends FindWidgetManager {
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

    /**
     * The string identifying this widget manager.
     */
    public static final String MANAGER_TYPE_FIND_ORGANIZATION = "findOrganization";

    /**
     * The path used to extract the country code or name from the model.
     */
    public static final String MODEL_PATH_COUNTRY_CODE = "address.countryCode";

    public FindOrganizationWidgetManager() {
        setManagerType(MANAGER_TYPE_FIND_ORGANIZATION);
    }

    /**
     * Get the parameters used by the find service.
     * 
     * @return The find parameters specific to a find on organization.
     */
    protected TelesalesProperties getFindParameters() {
        // The superclass builds the base parameters; the entries below are added to or replace
        // them, so they must stay after this call.
        TelesalesProperties parms = super.getFindParameters();
        // Every call looks up the active operator and store again, so a find always runs for
        // whoever is active at the time.
        parms.
                put("username",
                        TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.
                put("store.id",
                        TelesalesModelManager.getInstance().getActiveStore().getStoreId());
        parms.
                put("startIndex",
                        new Integer(getSearchStartIndex()));
        parms.
                put("maxThreshold",
                        new Integer(getMaxSearchThreshold()));
        // The criteria object is passed by reference, so anything added to it before the put
        // reaches the service.
        FindCriteria findCriteria = getFindCriteria();
        // Can add additional findCriteria here.
        parms.put("find.criteria", findCriteria);
        return parms;
    }

    /**
     * Get the string to identify the find service to request.
     * 
     * @return The service request ID.
     */
    protected String getFindServiceRequestID() {
        return "com.ibm.commerce.telesales.findOrganization";
    }

    /**
     * Get the text to display in a table cell.
     * <p>
     * For the country code column the country name of the organization's
     * address is shown.
     * </p>
     * 
     * @param element
     *            The element for which the table cell text is requested. This
     *            should be an Organization.
     * @param tableColumn
     *            The ConfiguredTableColumn that for which the text is requested
     *            for the table cell in question.
     * @return A string containing the text of the table cell for the given
     *         element and table column.
     * 
     * @see Organization
     */
    public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn) {
        // Only columns configured for this manager type are handled here; any other column, or a
        // null column, goes straight to the superclass.
        if (tableColumn != null
                && tableColumn.getManagerType().equals(getManagerType())) {
            String modelPath = tableColumn.getModelPath();
            if (MODEL_PATH_COUNTRY_CODE.equals(modelPath) && element instanceof Organization) {
                Organization organization = (Organization) element;
                Address address = organization.getAddress();
                // An organization with no address falls through to the superclass instead of
                // showing an empty country name.
                if (address != null) {
                    return address.getCountryName();
                }
            }
        }
        return super.getTableColumnText(element, tableColumn);
    }
}
