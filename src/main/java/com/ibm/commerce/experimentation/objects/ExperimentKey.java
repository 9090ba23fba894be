/*
 * Primary key of an experiment; equality and hashCode both come from its single experimentId
 * value.
 */
package com.ibm.commerce.experimentation.objects;

/**
 * Key class for Entity: Experiment
 */
public class ExperimentKey implements java.io.Serializable{ 
   	static final long serialVersionUID = 3206093459760846163L;
   
      public java.lang.Integer experimentId;

      public ExperimentKey()
      {
      }

      public ExperimentKey(java.lang.Integer experimentId)
      {
        this.experimentId = experimentId;
      }

      public boolean equals(Object otherKey)
      {
        // experimentId must be set before comparing or hashing, since equals and hashCode both
        // call methods on it; any argument that is not an ExperimentKey yields false.
        if (otherKey instanceof ExperimentKey){
          ExperimentKey o = (ExperimentKey) otherKey;
          return (this.experimentId.equals(o.experimentId))
 ;
        }   
        return false;
      }
      
      public int hashCode()
      {
        return (this.experimentId.hashCode()); 
      }
}
