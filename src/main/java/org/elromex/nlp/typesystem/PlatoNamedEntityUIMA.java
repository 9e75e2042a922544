package org.elromex.nlp.typesystem;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;
import org.apache.uima.jcas.tcas.Annotation;

/** 
 * @generated */
public class PlatoNamedEntityUIMA extends Annotation {
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int typeIndexID = JCasRegistry.register(PlatoNamedEntityUIMA.class);
  /** @generated
   * @ordered 
   */
  @SuppressWarnings ("hiding")
  public final static int type = typeIndexID;
  /** @generated  */
  @Override
  public              int getTypeIndexID() {return typeIndexID;}
 
  /** Never called.  Disable default constructor
   * @generated */
  protected PlatoNamedEntityUIMA() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated */
  public PlatoNamedEntityUIMA(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated */
  public PlatoNamedEntityUIMA(JCas jcas) {
    super(jcas);
    readObject();   
  } 

  /** @generated */  
  public PlatoNamedEntityUIMA(JCas jcas, int begin, int end) {
    super(jcas);
    setBegin(begin);
    setEnd(end);
    readObject();
  }   

  /** <!-- begin-user-doc -->
    * Write your own initialization here
    * <!-- end-user-doc -->
  @generated modifiable */
  private void readObject() {/*default - does nothing empty block */}
     
 
    
  //*--------------*
  //* Feature: semanticTag

  /** getter for semanticTag - gets 
   * @generated */
  public String getSemanticTag() {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_semanticTag == null)
      jcasType.jcas.throwFeatMissing("semanticTag", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_semanticTag);}
    
  /** setter for semanticTag - sets  
   * @generated */
  public void setSemanticTag(String v) {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_semanticTag == null)
      jcasType.jcas.throwFeatMissing("semanticTag", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_semanticTag, v);}    
   
    
  //*--------------*
  //* Feature: assertion

  /** getter for assertion - gets 
   * @generated */
  public String getAssertion() {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_assertion == null)
      jcasType.jcas.throwFeatMissing("assertion", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_assertion);}
    
  /** setter for assertion - sets  
   * @generated */
  public void setAssertion(String v) {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_assertion == null)
      jcasType.jcas.throwFeatMissing("assertion", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_assertion, v);}    
   
    
  //*--------------*
  //* Feature: cui

  /** getter for cui - gets 
   * @generated */
  public String getCui() {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_cui == null)
      jcasType.jcas.throwFeatMissing("cui", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_cui);}
    
  /** setter for cui - sets  
   * @generated */
  public void setCui(String v) {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_cui == null)
      jcasType.jcas.throwFeatMissing("cui", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_cui, v);}    
   
    
  //*--------------*
  //* Feature: attr1

  /** getter for attr1 - gets 
   * @generated */
  public String getAttr1() {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attr1 == null)
      jcasType.jcas.throwFeatMissing("attr1", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attr1);}
    
  /** setter for attr1 - sets  
   * @generated */
  public void setAttr1(String v) {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attr1 == null)
      jcasType.jcas.throwFeatMissing("attr1", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attr1, v);}    
   
    
  //*--------------*
  //* Feature: attr2

  /** getter for attr2 - gets 
   * @generated */
  public String getAttr2() {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attr2 == null)
      jcasType.jcas.throwFeatMissing("attr2", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attr2);}
    
  /** setter for attr2 - sets  
   * @generated */
  public void setAttr2(String v) {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attr2 == null)
      jcasType.jcas.throwFeatMissing("attr2", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attr2, v);}    
   
    
  //*--------------*
  //* Feature: attr3

  /** getter for attr3 - gets 
   * @generated */
  public String getAttr3() {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attr3 == null)
      jcasType.jcas.throwFeatMissing("attr3", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attr3);}
    
  /** setter for attr3 - sets  
   * @generated */
  public void setAttr3(String v) {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attr3 == null)
      jcasType.jcas.throwFeatMissing("attr3", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attr3, v);}    
   
    
  //*--------------*
  //* Feature: attr4

  /** getter for attr4 - gets 
   * @generated */
  public String getAttr4() {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attr4 == null)
      jcasType.jcas.throwFeatMissing("attr4", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attr4);}
    
  /** setter for attr4 - sets  
   * @generated */
  public void setAttr4(String v) {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attr4 == null)
      jcasType.jcas.throwFeatMissing("attr4", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attr4, v);}    
   
    
  //*--------------*
  //* Feature: attribute

  /** getter for attribute - gets 
   * @generated */
  public String getAttribute() {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attribute == null)
      jcasType.jcas.throwFeatMissing("attribute", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attribute);}
    
  /** setter for attribute - sets  
   * @generated */
  public void setAttribute(String v) {
    if (PlatoNamedEntityUIMA_Type.featOkTst && ((PlatoNamedEntityUIMA_Type)jcasType).casFeat_attribute == null)
      jcasType.jcas.throwFeatMissing("attribute", "org.elromex.nlp.typesystem.PlatoNamedEntityUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoNamedEntityUIMA_Type)jcasType).casFeatCode_attribute, v);}    
  }
