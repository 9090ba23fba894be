package com.ibm.commerce.tools.common.ui;

import java.util.Hashtable;

import com.ibm.commerce.beans.DataBean;

/**
 * A bean that supplies the rows of a simple dynamic list of the tools: it takes the parameters of
 * the request (such as storeID, languageID, startindex and endindex), is activated as a data bean,
 * and then gives the list size, the column headings and, for each row, the check box name, the
 * column values and the default action.
 */
public interface SimpleDynamicListBean extends DataBean
{
  /** Sets a parameter of the list, by name. */
  void setParm(String name, String value);

  /** The number of rows of the list. */
  int getListSize();

  /**
   * The JavaScript functions the list page needs, with their texts from the resources of the
   * page.
   */
  String getUserJSfnc(Hashtable resources);

  /** The headings of the columns; the first entry of each heading is its resource key. */
  String[][] getHeadings();

  /** The name of the check box of the row. */
  String getCheckBoxName(int row);

  /** The values of the columns of the row. */
  String[] getColumns(int row);

  /** The action run when the first column of the row is clicked. */
  String getDefaultAction(int row);
}
