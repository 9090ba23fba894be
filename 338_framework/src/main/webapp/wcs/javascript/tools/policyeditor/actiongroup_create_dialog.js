// The action group dialog's script (/wcs/javascript/tools/policyeditor/actiongroup_create_dialog.js): its page (actiongroup_change) defines its own functions and calls none of it.
