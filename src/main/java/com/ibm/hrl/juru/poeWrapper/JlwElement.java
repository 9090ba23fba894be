package com.ibm.hrl.juru.poeWrapper;

public class JlwElement implements JlwDefinitions {

  String fieldData_p = "";
  short fieldData_len = 0;
  short fieldRc = 0;
  char fieldType = '0';
  char fieldInput_f = '0';
  char fieldTrail = '\u0000';
  char fieldDatabyte = '0';
  byte[] byteData_p = null;

  public JlwElement() {

  }
  public JlwElement(String aData) {
  	this();
  	setData_p(aData);
  }
  public JlwElement(byte[] bData) {
    byteData_p = bData;
  }
  public String asString() {
	  return new String(new StringBuffer(String.valueOf(getData_len())).append(getData_p()).append(getRc()).append(getType()).append(getInput_f()).append(getTrail()).append(getDatabyte()).toString());    
  }

  public short getData_len() {return fieldData_len;
  }

  public String getData_p() {
      if (fieldData_p == null) {
          try {
              fieldData_p = new String();
          } catch (Throwable e) {
              System.err.println("Exception creating data_p property.");
          }
      }
      return fieldData_p;
  }

  public char getDatabyte() {return fieldDatabyte;
  }

  public char getInput_f() {return fieldInput_f;
  }

  public short getRc() {return fieldRc;
  }

  public char getTrail() {return fieldTrail;
  }

  public char getType() {return fieldType;
  }

  public void setData_len(short data_len) {
  	fieldData_len = data_len;
  }
  
  public void setData_p(String data_p) {
    fieldData_p = data_p;
  }
  
  public void setDatabyte(char databyte) {
  	fieldDatabyte = databyte;
  }
  
  public void setInput_f(char input_f) {
  	fieldInput_f = input_f;
  }
  
  public void setRc(short rc) {
  	fieldRc = rc;
  }
  
  public void setTrail(char trail) {
  	fieldTrail = trail;
  }
  
  public void setType(char type) {
  	fieldType = type;
  }
  
}
