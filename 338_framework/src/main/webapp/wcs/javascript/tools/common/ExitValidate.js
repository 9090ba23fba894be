// Included by the tax, shipping and discount panels of the catalog tools and the access group change panel
// (/wcs/javascript/tools/common/ExitValidate.js). Those panels check and save their own data
// (validatePanelData, savePanelData) and call no function of this script.
