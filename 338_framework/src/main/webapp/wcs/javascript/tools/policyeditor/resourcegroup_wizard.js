// The resource group wizard's script (/wcs/javascript/tools/policyeditor/resourcegroup_wizard.js): its panels define their own functions and call none of it.
